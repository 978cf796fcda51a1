/*
 * Extends CommonResponse with three search-result lists of different element types. Each list
 * starts as an empty ArrayList, so its getter returns a list rather than null until a setter
 * stores another reference.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class AllSearchResponse extends CommonResponse {
    /**
     * This list and the two below are package-private, so code in the same package can read or
     * reassign them without the accessors.
     */
    ArrayList<SearchRecoredsModel> Totalrecords = new ArrayList<>();
    ArrayList<ShortlistModel> SearchResults = new ArrayList<>();
    ArrayList<MymatchesModel> SearchResults1 = new ArrayList<>();

    /**
     * Returns the live list itself, so adding to the result changes this response.
     */
    public ArrayList<MymatchesModel> getSearchResults1() {
        return SearchResults1;
    }

    public void setSearchResults1(ArrayList<MymatchesModel> searchResults1) {
        SearchResults1 = searchResults1;
    }

    public ArrayList<SearchRecoredsModel> getTotalrecords() {
        return Totalrecords;
    }

    public void setTotalrecords(ArrayList<SearchRecoredsModel> totalrecords) {
        Totalrecords = totalrecords;
    }

    public ArrayList<ShortlistModel> getSearchResults() {
        return SearchResults;
    }

    public void setSearchResults(ArrayList<ShortlistModel> searchResults) {
        SearchResults = searchResults;
    }
}
