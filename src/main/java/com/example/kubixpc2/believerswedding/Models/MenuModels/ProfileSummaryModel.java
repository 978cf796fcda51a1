/*
 * Carries one profile summary as eight String fields, each with a getter and setter and no other
 * logic; all values, validity included, stay as unparsed text and are null until set.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

public class ProfileSummaryModel {
    private String contact_detail;

    public String getContact_detail() {
        return contact_detail;
    }

    public void setContact_detail(String contact_detail) {
        this.contact_detail = contact_detail;
    }

    public String getUnused_contact_detail() {
        return Unused_contact_detail;
    }

    /**
     * The parameter differs from the field only in the case of its first letter; Java identifiers
     * are case-sensitive, so this assigns the field, and renaming the parameter to match exactly
     * would turn the line into a self-assignment that leaves the field null.
     */
    public void setUnused_contact_detail(String unused_contact_detail) {
        Unused_contact_detail = unused_contact_detail;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getExpress_Interests_view() {
        return Express_Interests_view;
    }

    public void setExpress_Interests_view(String express_Interests_view) {
        Express_Interests_view = express_Interests_view;
    }

    public String getContact_Details_view() {
        return Contact_Details_view;
    }

    public void setContact_Details_view(String contact_Details_view) {
        Contact_Details_view = contact_Details_view;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    private String Unused_contact_detail;
    private String member_type;
    private String Express_Interests_view;
    private String Contact_Details_view;

    public String getUnused_express_interest() {
        return Unused_express_interest;
    }

    public void setUnused_express_interest(String unused_express_interest) {
        Unused_express_interest = unused_express_interest;
    }

    private String Unused_express_interest;

    public String getExpress_interest() {
        return express_interest;
    }

    public void setExpress_interest(String express_interest) {
        this.express_interest = express_interest;
    }

    private String express_interest;
    /**
     * No date or range check is made, so any string, an empty one included, is accepted and
     * returned unchanged.
     */
    private String validity;

}
