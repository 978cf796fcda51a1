/*
 * Extends CommonResponse with a list of Success_StoriesModel entries. It starts empty, and the
 * getter returns the live list while the setter replaces it by reference.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class Success_StoriesResponse extends CommonResponse {
    ArrayList<Success_StoriesModel> Success_Stories = new ArrayList<>();

    public ArrayList<Success_StoriesModel> getSuccess_Stories() {
        return Success_Stories;
    }

    public void setSuccess_Stories(ArrayList<Success_StoriesModel> success_Stories) {
        Success_Stories = success_Stories;
    }
}
