/*
 * Holds a response whose list entries are OccupationModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class OccupationResponse extends CommonResponse{
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<OccupationModel> fields = new ArrayList<>();

    public ArrayList<OccupationModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<OccupationModel> fields) {
        this.fields = fields;
    }
}
