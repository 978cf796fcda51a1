/*
 * Holds a response whose list entries are StateModel items, on top of the status fields inherited
 * from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class StateResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<StateModel> fields = new ArrayList<>();

    public ArrayList<StateModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<StateModel> fields) {
        this.fields = fields;
    }
}
