/*
 * Holds a response whose list entries are WeightModel items, on top of the status fields inherited
 * from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class WeightResponse extends CommonResponse {
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<WeightModel> fields = new ArrayList<>();

    public ArrayList<WeightModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<WeightModel> fields) {
        this.fields = fields;
    }
}
