/*
 * Holds a response whose list entries are YearexpModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class YearexpResponse  extends CommonResponse{
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<YearexpModel> fields = new ArrayList<>();

    public ArrayList<YearexpModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<YearexpModel> fields) {
        this.fields = fields;
    }
}
