/*
 * Adds two lists to CommonResponse: profile summary entries and viewed profiles, the latter typed
 * with ShortlistModel from the parent Models package. Both start empty, and getters return the
 * live lists rather than copies.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ProfileSummaryResponse extends com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse {
    ArrayList<ProfileSummaryModel> profile_summary = new ArrayList<>();

    public ArrayList<ProfileSummaryModel> getProfile_summary() {
        return profile_summary;
    }

    public void setProfile_summary(ArrayList<ProfileSummaryModel> profile_summary) {
        this.profile_summary = profile_summary;
    }

    public ArrayList<ShortlistModel> getViewed_profiles() {
        return Viewed_profiles;
    }

    /**
     * Replaces the list reference; null is stored as given.
     */
    public void setViewed_profiles(ArrayList<ShortlistModel> viewed_profiles) {
        Viewed_profiles = viewed_profiles;
    }

    ArrayList<ShortlistModel> Viewed_profiles = new ArrayList<>();



}
