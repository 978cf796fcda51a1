/*
 * Extends CommonResponse with a profile_of_day list of ShortlistModel entries. It starts empty,
 * and the setter stores the given reference without copying it.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class ProfileDayResponse extends CommonResponse {

    ArrayList<ShortlistModel> profile_of_day = new ArrayList<>();

    public ArrayList<ShortlistModel> getProfile_of_day() {
        return profile_of_day;
    }

    public void setProfile_of_day(ArrayList<ShortlistModel> profile_of_day) {
        this.profile_of_day = profile_of_day;
    }
}
