/*
 * Extends CommonResponse with a list of ShortlistModel keyword results. It starts empty, so the
 * getter returns a list, and the setter swaps in the caller's list without copying it.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class SearchKeywordResultsResponse extends CommonResponse {

    ArrayList<ShortlistModel> SearchKeywordResults = new ArrayList<>();

    public ArrayList<ShortlistModel> getSearchKeywordResults() {
        return SearchKeywordResults;
    }

    public void setSearchKeywordResults(ArrayList<ShortlistModel> searchKeywordResults) {
        SearchKeywordResults = searchKeywordResults;
    }
}
