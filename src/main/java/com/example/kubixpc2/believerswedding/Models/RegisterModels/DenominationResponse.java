/*
 * Holds a response whose list entries are Denominationmodel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class DenominationResponse extends CommonResponse {
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<Denominationmodel> fields = new ArrayList<>();

    public ArrayList<Denominationmodel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<Denominationmodel> fields) {
        this.fields = fields;
    }
}
