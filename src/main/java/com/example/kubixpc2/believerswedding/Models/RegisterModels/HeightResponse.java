/*
 * Holds a response whose list entries are HeightModel items, on top of the status fields inherited
 * from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class HeightResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<HeightModel> fields = new ArrayList<>();

    public ArrayList<HeightModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<HeightModel> fields) {
        this.fields = fields;
    }
}
