/*
 * Holds a response whose list entries are DivisionModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class DivisionalResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<DivisionModel> fields = new ArrayList<>();

    public ArrayList<DivisionModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<DivisionModel> fields) {
        this.fields = fields;
    }
}
