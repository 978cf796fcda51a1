/*
 * Holds three independent Strings for one album image: profile_guid, guidimg and name. Each starts
 * null, and its setter stores the value unchanged.
 */
package com.example.kubixpc2.believerswedding.Models;

public class ViewAlbumModel {
    private String profile_guid;

    public String getProfile_guid() {
        return profile_guid;
    }

    public void setProfile_guid(String profile_guid) {
        this.profile_guid = profile_guid;
    }

    /**
     * These fields are declared after the first accessor pair; field order does not change
     * behavior.
     */
    private String guidimg;
    private String name;

    public String getGuidimg() {
        return guidimg;
    }

    public void setGuidimg(String guidimg) {
        this.guidimg = guidimg;
    }



    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }
}
