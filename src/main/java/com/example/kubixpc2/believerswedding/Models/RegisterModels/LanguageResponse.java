/*
 * Holds a response whose list entries are LanguageModel items, on top of the status fields
 * inherited from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class LanguageResponse extends CommonResponse {
    /**
     * Starts as an empty list, so getFields returns an empty list rather than null until a setter
     * replaces it.
     */
    ArrayList<LanguageModel> fields = new ArrayList<>();

    public ArrayList<LanguageModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<LanguageModel> fields) {
        this.fields = fields;
    }
}
