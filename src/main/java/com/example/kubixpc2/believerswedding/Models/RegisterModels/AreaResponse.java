/*
 * Holds a response whose list entries are AreaModel items, on top of the status fields inherited
 * from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class AreaResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<AreaModel> fields = new ArrayList<>();

    public ArrayList<AreaModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<AreaModel> fields) {
        this.fields = fields;
    }
}
