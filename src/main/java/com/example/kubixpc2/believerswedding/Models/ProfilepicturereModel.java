/*
 * Pairs guidimg with profile_guid, two independent Strings that start null. Each setter stores
 * exactly what it receives, and each getter returns it.
 */
package com.example.kubixpc2.believerswedding.Models;

public class ProfilepicturereModel {
    private String guidimg;
    private String profile_guid;

    public String getGuidimg() {
        return guidimg;
    }

    public void setGuidimg(String guidimg) {
        this.guidimg = guidimg;
    }

    public String getProfile_guid() {
        return profile_guid;
    }

    public void setProfile_guid(String profile_guid) {
        this.profile_guid = profile_guid;
    }
}
