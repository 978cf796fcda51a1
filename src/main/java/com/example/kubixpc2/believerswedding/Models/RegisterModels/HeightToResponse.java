/*
 * Holds a response whose list entries are HeightToModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class HeightToResponse extends CommonResponse {
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<HeightToModel> fields = new ArrayList<>();

    public ArrayList<HeightToModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<HeightToModel> fields) {
        this.fields = fields;
    }
}
