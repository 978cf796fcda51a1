/*
 * Extends CommonResponse with a list of ShortlistModel entries, created empty.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class ViewProfileResponse extends CommonResponse {
    /**
     * The field is named getProfiledetails, which produces the doubled getter name
     * getGetProfiledetails.
     */
    ArrayList<ShortlistModel> getProfiledetails = new ArrayList<>();

    public ArrayList<ShortlistModel> getGetProfiledetails() {
        return getProfiledetails;
    }

    public void setGetProfiledetails(ArrayList<ShortlistModel> getProfiledetails) {
        this.getProfiledetails = getProfiledetails;
    }
}
