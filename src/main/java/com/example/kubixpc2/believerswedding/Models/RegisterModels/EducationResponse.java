/*
 * Holds a response whose list entries are EducationModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class EducationResponse extends CommonResponse {
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<EducationModel> fields = new ArrayList<>();

    public ArrayList<EducationModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<EducationModel> fields) {
        this.fields = fields;
    }
}
