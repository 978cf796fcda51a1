/*
 * Extends CommonResponse with a list of ShortlistModel results.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class SearchProfileidResponse extends CommonResponse {
    /**
     * The field is public, so callers can read or replace it directly as well as through the
     * accessors.
     */
    public ArrayList<ShortlistModel> SearchProfileidResults = new ArrayList<>();

    public ArrayList<ShortlistModel> getSearchProfileidResults() {
        return SearchProfileidResults;
    }

    public void setSearchProfileidResults(ArrayList<ShortlistModel> searchProfileidResults) {
        SearchProfileidResults = searchProfileidResults;
    }
}
