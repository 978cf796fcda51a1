/*
 * Holds a response whose list entries are CityModel items, on top of the status fields inherited
 * from CommonResponse.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import java.util.ArrayList;

public class CityResponse extends CommonResponse {
    /**
     * Starts empty, and setFields keeps the list it is given, so later changes to that list show
     * through getFields.
     */
    ArrayList<CityModel> fields = new ArrayList<>();

    public ArrayList<CityModel> getFields() {
        return fields;
    }

    public void setFields(ArrayList<CityModel> fields) {
        this.fields = fields;
    }
}
