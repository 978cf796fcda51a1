/*
 * Mutable holder for one notification's four text fields. Each setter stores its argument as
 * given, null included, and nothing here checks or parses the date.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * One notification: the profile it concerns, its type, that profile's image and the date.
 */
public class NotificationModel {
    private String profile_id;
    private String type;
    private String image;
    /**
     * Kept as text exactly as received or set; no date format is enforced.
     */
    private String dates;

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }
}
