/*
 * Extends CommonResponse with one list of MymatchesModel matches. It starts empty, and the getter
 * returns the live list, so edits show in the response.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class MymatchesResponse extends CommonResponse {
    ArrayList<MymatchesModel> Matches = new ArrayList<>();

    public ArrayList<MymatchesModel> getMatches() {
        return Matches;
    }

    public void setMatches(ArrayList<MymatchesModel> matches) {
        Matches = matches;
    }
}
