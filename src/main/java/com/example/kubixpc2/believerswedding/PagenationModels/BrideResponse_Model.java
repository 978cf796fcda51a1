/*
 * Holds one result page for the match and search lists, and it stands alone rather than extending
 * CommonResponse. Gson annotations tie most fields to JSON keys. Match and SearchResults1 entries
 * are MymatchesModel items, the three other search lists hold ShortlistModel items, and
 * Totalrecords holds SearchRecoredsModel items. All lists start empty, so their getters return an
 * empty list rather than null unless a setter stores something else, and each setter keeps the
 * caller's list itself.
 */
package com.example.kubixpc2.believerswedding.PagenationModels;

import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.Models.SearchRecoredsModel;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrideResponse_Model {

    private float VersionName;
    private String FileName;

    /**
     * Boxed Integer, unlike the int in CommonResponse, so it stays null when the key is absent;
     * unboxing it without a null check would throw NullPointerException.
     */
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;

    public ArrayList<MymatchesModel> getSearchResults1() {
        return SearchResults1;
    }

    public void setSearchResults1(ArrayList<MymatchesModel> searchResults1) {
        SearchResults1 = searchResults1;
    }

    @SerializedName("responseMessage")
    @Expose
    private String responseMessage;

    public ArrayList<SearchRecoredsModel> getTotalrecords() {
        return Totalrecords;
    }

    public void setTotalrecords(ArrayList<SearchRecoredsModel> totalrecords) {
        Totalrecords = totalrecords;
    }

    @SerializedName("Matches")
    @Expose
    private ArrayList<MymatchesModel> Matches = new ArrayList<>();

    @SerializedName("SearchKeywordResults")
    @Expose
    private ArrayList<ShortlistModel> SearchKeywordResults = new ArrayList<>();

    @SerializedName("SearchProfileidResults")
    @Expose
    private ArrayList<ShortlistModel> SearchProfileidResults = new ArrayList<>();

    /**
     * Holds SearchRecoredsModel entries rather than a single count, so a total is read from its
     * elements, not from the list size.
     */
    @SerializedName("Totalrecords")
    @Expose
    private ArrayList<SearchRecoredsModel> Totalrecords = new ArrayList<>();

    @SerializedName("SearchResults")
    @Expose
    private ArrayList<ShortlistModel> SearchResults = new ArrayList<>();


    /**
     * Shares its element type with Matches, so both lists hold MymatchesModel entries under
     * different keys, while the similarly named SearchResults holds ShortlistModel entries.
     */
    @SerializedName("SearchResults1")
    @Expose
    private ArrayList<MymatchesModel> SearchResults1 = new ArrayList<>();


    public ArrayList<ShortlistModel> getSearchResults() {
        return SearchResults;
    }

    public void setSearchResults(ArrayList<ShortlistModel> searchResults) {
        SearchResults = searchResults;
    }

    public ArrayList<ShortlistModel> getSearchProfileidResults() {
        return SearchProfileidResults;
    }

    public void setSearchProfileidResults(ArrayList<ShortlistModel> searchProfileidResults) {
        SearchProfileidResults = searchProfileidResults;
    }


    public ArrayList<ShortlistModel> getSearchKeywordResults() {
        return SearchKeywordResults;
    }

    public void setSearchKeywordResults(ArrayList<ShortlistModel> searchKeywordResults) {
        SearchKeywordResults = searchKeywordResults;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public ArrayList<MymatchesModel> getMatches() {
        return Matches;
    }

    public void setMatches(ArrayList<MymatchesModel> matches) {
        Matches = matches;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public float getVersionName() {
        return VersionName;
    }

    public void setVersionName(float versionName) {
        VersionName = versionName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
