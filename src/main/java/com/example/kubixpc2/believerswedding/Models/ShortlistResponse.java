/*
 * Server reply for the shortlist: the CommonResponse status fields plus the shortlisted profiles,
 * whose list starts empty rather than null.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

/**
 * The member's shortlisted profiles.
 */
public class ShortlistResponse extends CommonResponse {
    ArrayList<ShortlistModel> shortlist = new ArrayList<>();

    public ArrayList<ShortlistModel> getShortlist() {
        return shortlist;
    }

    public void setShortlist(ArrayList<ShortlistModel> shortlist) {
        this.shortlist = shortlist;
    }
}
