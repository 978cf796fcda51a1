/*
 * Adds a list of plain strings, not model objects, to CommonResponse; it starts empty, and
 * getRecentprofiles returns the live list, so edits through it change this response.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class RecentVisitProfileResponse extends CommonResponse {
    ArrayList<String> Recentprofiles = new ArrayList<String>();

    public ArrayList<String> getRecentprofiles() {
        return Recentprofiles;
    }

    public void setRecentprofiles(ArrayList<String> recentprofiles) {
        Recentprofiles = recentprofiles;
    }
}
