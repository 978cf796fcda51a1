/*
 * Holds one contact record as five String fields with plain getters and setters; every field is
 * null until set and no setter validates or normalises its input.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

public class GetContactDetailsModel {
    private String first_name;
    private String profile_id;
    private String paster_contact;
    /**
     * Kept as a String, so leading zeros or a plus sign survive exactly as given, which a numeric
     * type would drop.
     */
    private String mobile_no;

    public String getPaster_name() {
        return paster_name;
    }

    public void setPaster_name(String paster_name) {
        this.paster_name = paster_name;
    }

    private String paster_name;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public String getPaster_contact() {
        return paster_contact;
    }

    public void setPaster_contact(String paster_contact) {
        this.paster_contact = paster_contact;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }
}
