/*
 * Holds a response whose list entries are CountryModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class CountryResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<CountryModel> fields = new ArrayList<>();

    public ArrayList<CountryModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<CountryModel> fields) {
        this.fields = fields;
    }
}
