/*
 * Holds one member's profile as a flat set of String fields, each with a getter that returns the
 * stored reference and a setter that overwrites it. Nothing is validated or converted: ages,
 * counts, dates, phone numbers and codes all stay text, so callers must parse them. Every field
 * starts null, and no field is derived from another, so setting one never updates the rest.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * No constructor is declared, so the default no-argument one leaves every field null until it is
 * assigned one by one.
 */
public class Data {
    /**
     * account_status, status and member_type are three separate Strings, and none is set from
     * another, so each must be assigned on its own.
     */
    private String account_status;
    private String age;
    private String agent_code;
    /**
     * Kept as free text with no fixed set of values, so any String is accepted, including an empty
     * one.
     */
    private String born_again;
    /**
     * The church_ fields form a second address beside the member's own (street_address, city,
     * state, country, pincode). The two share no storage, so copying one address to the other
     * takes one setter call per field.
     */
    private String church_address;
    private String church_city;
    private String church_city_other;
    private String church_country;
    private String church_name;
    private String church_state;
    private String church_state_other;
    private String church_website;
    /**
     * Held as text, so String ordering compares characters: "10" sorts before "9".
     */
    private String church_year;
    private String city;
    /**
     * Each _other field (city_other, state_other, church_city_other, church_state_other) is stored
     * apart from its base field, and no method here chooses between the pair.
     */
    private String city_other;
    private String country;
    /**
     * date, dateofbirth, month and year are four independent Strings. None is split from or joined
     * into another here, so keeping them consistent falls to the caller.
     */
    private String date;
    private String dateofbirth;
    private String denomination;
    private String division;
    private String email;
    private String first_name;
    private String gender;
    /**
     * Separate from profile_id and profile_id_old; nothing in this class generates guid or links
     * it to them.
     */
    private String guid;
    /**
     * Holds one image reference as text, which the class neither builds nor checks.
     */
    private String img_url;
    private String involved_church_ministry;
    private String last_login;
    private String last_update_date;
    /**
     * Independent of no_of_children, so a count can be set whatever the status holds.
     */
    private String maritial_status;
    private String marriage_fixed;
    private String meditory_all;
    private String member_type;
    private String ministry_detail;
    private String mobiecode;
    private String mobile_alt_ext;
    /**
     * mobile_no and mobile_no2 each have their own extension field (mobile_ext and
     * mobile_alt_ext). All of them are Strings, so leading zeros and a leading plus sign are kept.
     */
    private String mobile_ext;
    private String mobile_no;
    private String mobile_no2;
    private String month;
    private String mother_toungue;
    private String no_of_children;
    /**
     * Kept as a plain String like every other field, and getPassword returns exactly what was set.
     */
    private String password;
    private String paster_contact;
    private String paster_name;
    private String pastor_email;
    /**
     * pcreated_on, registered_date, last_login and last_update_date are timestamps held as text
     * with no format enforced here.
     */
    private String pcreated_on;
    /**
     * Both pending counts are Strings, so summing or comparing them needs parsing first.
     * Integer.parseInt throws on null or on non-numeric text.
     */
    private String pending_contact_view_count;
    private String pending_exp_interest_count;
    private String photoblock;
    /**
     * As text, "012345" keeps its six characters, where an int would drop the leading zero.
     */
    private String pincode;
    private String pincode_church;
    /**
     * ppi, ppp and pvm are plain Strings like the rest, and no accessor converts them to another
     * type.
     */
    private String ppi;
    private String ppp;
    private String profile_by;
    /**
     * profile_id and profile_id_old are held separately, and neither getter falls back to the
     * other when its own field is null.
     */
    private String profile_id;
    private String profile_id_old;
    private String pvm;
    private String registered_date;
    private String state;
    private String state_other;
    private String status;
    private String street_address;
    private String year;

    /**
     * Returns the stored reference unchanged, or null if the field was never set.
     */
    public String getImg_url() {
        return img_url;
    }

    /**
     * Overwrites any earlier value without checking for null or empty text.
     */
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getProfile_by() {
        return profile_by;
    }

    public void setProfile_by(String profile_by) {
        this.profile_by = profile_by;
    }

    public String getPincode_church() {
        return pincode_church;
    }

    public void setPincode_church(String pincode_church) {
        this.pincode_church = pincode_church;
    }

    public String getPhotoblock() {
        return photoblock;
    }

    public void setPhotoblock(String photoblock) {
        this.photoblock = photoblock;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Replaces the value outright, with no length or emptiness check.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The accessors from here on use a different brace style but behave the same way: each getter
     * returns its field and each setter overwrites it.
     */
    public String getState_other ()
    {
        return state_other;
    }

    public void setState_other (String state_other)
    {
        this.state_other = state_other;
    }

    public String getCity ()
    {
        return city;
    }

    public void setCity (String city)
    {
        this.city = city;
    }

    public String getChurch_city ()
    {
        return church_city;
    }

    public void setChurch_city (String church_city)
    {
        this.church_city = church_city;
    }

    public String getFirst_name ()
    {
        return first_name;
    }

    public void setFirst_name (String first_name)
    {
        this.first_name = first_name;
    }

    public String getProfile_id_old ()
    {
        return profile_id_old;
    }

    public void setProfile_id_old (String profile_id_old)
    {
        this.profile_id_old = profile_id_old;
    }

    public String getPending_exp_interest_count ()
    {
        return pending_exp_interest_count;
    }

    public void setPending_exp_interest_count (String pending_exp_interest_count)
    {
        this.pending_exp_interest_count = pending_exp_interest_count;
    }

    /**
     * Returns the age text as stored; nothing here computes it from dateofbirth.
     */
    public String getAge ()
    {
        return age;
    }

    public void setAge (String age)
    {
        this.age = age;
    }

    public String getGender ()
    {
        return gender;
    }

    public void setGender (String gender)
    {
        this.gender = gender;
    }

    public String getMarriage_fixed ()
    {
        return marriage_fixed;
    }

    public void setMarriage_fixed (String marriage_fixed)
    {
        this.marriage_fixed = marriage_fixed;
    }

    public String getYear ()
    {
        return year;
    }

    public void setYear (String year)
    {
        this.year = year;
    }

    public String getMobile_alt_ext ()
    {
        return mobile_alt_ext;
    }

    public void setMobile_alt_ext (String mobile_alt_ext)
    {
        this.mobile_alt_ext = mobile_alt_ext;
    }

    public String getDenomination ()
    {
        return denomination;
    }

    public void setDenomination (String denomination)
    {
        this.denomination = denomination;
    }

    /**
     * Returns the number without its extension, which is read separately through getMobile_ext.
     */
    public String getMobile_no ()
    {
        return mobile_no;
    }

    public void setMobile_no (String mobile_no)
    {
        this.mobile_no = mobile_no;
    }

    public String getCity_other ()
    {
        return city_other;
    }

    public void setCity_other (String city_other)
    {
        this.city_other = city_other;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public String getPpp ()
    {
        return ppp;
    }

    public void setPpp (String ppp)
    {
        this.ppp = ppp;
    }

    public String getPastor_email ()
    {
        return pastor_email;
    }

    public void setPastor_email (String pastor_email)
    {
        this.pastor_email = pastor_email;
    }

    public String getAccount_status ()
    {
        return account_status;
    }

    public void setAccount_status (String account_status)
    {
        this.account_status = account_status;
    }

    public String getLast_login ()
    {
        return last_login;
    }

    public void setLast_login (String last_login)
    {
        this.last_login = last_login;
    }

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public String getPincode ()
    {
        return pincode;
    }

    public void setPincode (String pincode)
    {
        this.pincode = pincode;
    }

    public String getPpi ()
    {
        return ppi;
    }

    public void setPpi (String ppi)
    {
        this.ppi = ppi;
    }

    public String getChurch_state_other ()
    {
        return church_state_other;
    }

    public void setChurch_state_other (String church_state_other)
    {
        this.church_state_other = church_state_other;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getMobiecode ()
    {
        return mobiecode;
    }

    public void setMobiecode (String mobiecode)
    {
        this.mobiecode = mobiecode;
    }

    public String getMonth ()
    {
        return month;
    }

    public void setMonth (String month)
    {
        this.month = month;
    }

    public String getChurch_year ()
    {
        return church_year;
    }

    public void setChurch_year (String church_year)
    {
        this.church_year = church_year;
    }

    public String getRegistered_date ()
    {
        return registered_date;
    }

    public void setRegistered_date (String registered_date)
    {
        this.registered_date = registered_date;
    }

    public String getMaritial_status ()
    {
        return maritial_status;
    }

    public void setMaritial_status (String maritial_status)
    {
        this.maritial_status = maritial_status;
    }

    public String getLast_update_date ()
    {
        return last_update_date;
    }

    public void setLast_update_date (String last_update_date)
    {
        this.last_update_date = last_update_date;
    }

    public String getInvolved_church_ministry ()
    {
        return involved_church_ministry;
    }

    public void setInvolved_church_ministry (String involved_church_ministry)
    {
        this.involved_church_ministry = involved_church_ministry;
    }

    public String getChurch_country ()
    {
        return church_country;
    }

    public void setChurch_country (String church_country)
    {
        this.church_country = church_country;
    }

    public String getMother_toungue ()
    {
        return mother_toungue;
    }

    public void setMother_toungue (String mother_toungue)
    {
        this.mother_toungue = mother_toungue;
    }

    public String getProfile_id ()
    {
        return profile_id;
    }

    public void setProfile_id (String profile_id)
    {
        this.profile_id = profile_id;
    }

    public String getMember_type ()
    {
        return member_type;
    }

    public void setMember_type (String member_type)
    {
        this.member_type = member_type;
    }

    public String getMobile_ext ()
    {
        return mobile_ext;
    }

    public void setMobile_ext (String mobile_ext)
    {
        this.mobile_ext = mobile_ext;
    }

    public String getState ()
    {
        return state;
    }

    public void setState (String state)
    {
        this.state = state;
    }

    public String getChurch_address ()
    {
        return church_address;
    }

    public void setChurch_address (String church_address)
    {
        this.church_address = church_address;
    }

    public String getDate ()
    {
        return date;
    }

    public void setDate (String date)
    {
        this.date = date;
    }

    public String getBorn_again ()
    {
        return born_again;
    }

    public void setBorn_again (String born_again)
    {
        this.born_again = born_again;
    }

    public String getChurch_website ()
    {
        return church_website;
    }

    public void setChurch_website (String church_website)
    {
        this.church_website = church_website;
    }

    public String getChurch_city_other ()
    {
        return church_city_other;
    }

    public void setChurch_city_other (String church_city_other)
    {
        this.church_city_other = church_city_other;
    }

    public String getPaster_name ()
    {
        return paster_name;
    }

    public void setPaster_name (String paster_name)
    {
        this.paster_name = paster_name;
    }

    public String getDivision ()
    {
        return division;
    }

    public void setDivision (String division)
    {
        this.division = division;
    }

    public String getAgent_code ()
    {
        return agent_code;
    }

    public void setAgent_code (String agent_code)
    {
        this.agent_code = agent_code;
    }

    public String getChurch_state ()
    {
        return church_state;
    }

    public void setChurch_state (String church_state)
    {
        this.church_state = church_state;
    }

    public String getMeditory_all ()
    {
        return meditory_all;
    }

    public void setMeditory_all (String meditory_all)
    {
        this.meditory_all = meditory_all;
    }

    /**
     * A caller wanting a number must parse this String and handle null first.
     */
    public String getNo_of_children ()
    {
        return no_of_children;
    }

    public void setNo_of_children (String no_of_children)
    {
        this.no_of_children = no_of_children;
    }

    public String getPending_contact_view_count ()
    {
        return pending_contact_view_count;
    }

    public void setPending_contact_view_count (String pending_contact_view_count)
    {
        this.pending_contact_view_count = pending_contact_view_count;
    }

    public String getPvm ()
    {
        return pvm;
    }

    public void setPvm (String pvm)
    {
        this.pvm = pvm;
    }

    public String getPaster_contact ()
    {
        return paster_contact;
    }

    public void setPaster_contact (String paster_contact)
    {
        this.paster_contact = paster_contact;
    }

    public String getGuid ()
    {
        return guid;
    }

    public void setGuid (String guid)
    {
        this.guid = guid;
    }

    public String getPcreated_on ()
    {
        return pcreated_on;
    }

    public void setPcreated_on (String pcreated_on)
    {
        this.pcreated_on = pcreated_on;
    }

    public String getMobile_no2 ()
    {
        return mobile_no2;
    }

    public void setMobile_no2 (String mobile_no2)
    {
        this.mobile_no2 = mobile_no2;
    }

    public String getMinistry_detail ()
    {
        return ministry_detail;
    }

    public void setMinistry_detail (String ministry_detail)
    {
        this.ministry_detail = ministry_detail;
    }

    public String getStreet_address ()
    {
        return street_address;
    }

    public void setStreet_address (String street_address)
    {
        this.street_address = street_address;
    }

    public String getChurch_name ()
    {
        return church_name;
    }

    /**
     * Ends the accessors; no equals, hashCode or toString is declared, so two Data objects compare
     * by identity.
     */
    public void setChurch_name (String church_name)
    {
        this.church_name = church_name;
    }
}
