/*
 * Holds one record of profile-related values as a mutable bean in which every field is a String
 * with a plain getter and setter. Each method reads or writes only its own field. No constructor
 * is declared, so the implicit no-argument constructor leaves every field null until a setter
 * runs. Nothing in the class trims, converts, validates or cross-checks a value. Code that fills
 * an instance and code that reads it share the same object, and no order of calls is required.
 */
package com.example.kubixpc2.believerswedding.Models;

/**
 * No equals, hashCode or toString is overridden, so two instances holding identical values are
 * unequal under equals and hash by identity. Code that deduplicates these records or keys a map by
 * them must compare a chosen field, such as guid or profile_id, itself. Setters are unsynchronized
 * plain writes, so an instance filled on one thread and read on another needs external
 * happens-before ordering.
 */
public class ReceiveBoardMessage {

    /**
     * This accessor sits ahead of the field it returns, which is legal because Java resolves
     * members across the whole class. Declaration order has no effect on behaviour. It returns
     * null whenever setImg_url has not been called, so callers using the value must handle null
     * and empty text themselves.
     */
    public String getImg_url() {
        return img_url;
    }

    /**
     * Stores the argument as given, including null or an empty string, and a later call simply
     * replaces the earlier value with no history kept. Under JavaBean naming this pair exposes a
     * property named img_url, identical to the field name, so bean introspection sees the same
     * underscore spelling.
     */
    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Every field from here down is a private String. With no primitives in the class, no field
     * ever has a zero or false default, and an unset value always reads back as null rather than a
     * sentinel.
     */
    private   String img_url;
    private   String first_name;
    private   String gender;
    private   String email;
    /**
     * guid is one of several identifier-like fields: guid, profile_id, profile_id_old, guidpi,
     * profile_idpi, guidpp, profile_idpp and guidps. Each is stored on its own, and nothing keeps
     * them consistent, so setting guid leaves the rest untouched.
     */
    private   String guid;
    /**
     * dateofbirth is not linked to age. Calling setDateofbirth does not change what getAge
     * returns, which stays whatever setAge last stored, or null. Any format checking or age
     * derivation happens outside this class.
     */
    private   String dateofbirth;
    /**
     * age is kept as a String, so any arithmetic needs a conversion first. Integer.parseInt throws
     * NumberFormatException when the value is null, empty or not a plain integer, so converting
     * code should guard that call.
     */
    private   String age;
    private   String profile_id;
    private   String profile_id_old;
    private   String maritial_status;
    /**
     * height is stored as text with no unit or numeric check. String comparison differs from
     * numeric order: "9".compareTo("10") is positive because '9' sorts after '1'. Callers ranking
     * or filtering by height must parse first.
     */
    private   String height;
    private   String country;
    private   String state;
    private   String city;
    /**
     * mobile_no and mobile_no2 are Strings, so leading zeros and characters such as '+' are kept
     * exactly as set. Nothing here joins them with mobile_ext or mobile_alt_ext, which are
     * separate fields further down.
     */
    private   String mobile_no;
    private   String mobile_no2;
    /**
     * mobile_verify is text rather than boolean. Boolean.parseBoolean returns true only for "true"
     * in any letter case, so a value like "1" or "yes" would read as false if parsed that way.
     */
    private   String mobile_verify;
    private   String agent_code;
    private   String profile_by;
    /**
     * Both pending counts are Strings. Adding them with + concatenates instead of summing, so "2"
     * + "3" yields "23", not 5. Convert each with Integer.parseInt, guarding against null, before
     * doing arithmetic.
     */
    private   String pending_exp_interest_count;
    private   String pending_contact_view_count;
    /**
     * photoblock is text, not a flag. Comparisons through String.equals are case-sensitive, so
     * "Yes".equals("yes") is false. Code that tests this value should compare against one agreed
     * spelling or use equalsIgnoreCase.
     */
    private   String photoblock;
    /**
     * month and year are two independent fields with no combined date behind them. Nothing here
     * checks their range or format, and setting one never adjusts the other.
     */
    private   String month;
    private   String year;
    private   String profile_view;
    /**
     * registered_date and last_login are kept as raw text. Ordering them with String.compareTo
     * matches chronological order only when every value shares one fixed-width,
     * most-significant-first layout, so otherwise parse before comparing.
     */
    private   String registered_date;
    private   String last_login;
    /**
     * account_status is independent of status, work_status and residen_status further down.
     * Writing one never changes the others, so each must be read through its own getter.
     */
    private   String account_status;
    private   String password;
    private   String member_type;
    private   String profile_completed;
    /**
     * pcreated_on is another date-like text field, separate from registered_date, last_update_date
     * and date. None of them is derived from another.
     */
    private   String pcreated_on;
    private   String guidpi;
    private   String profile_idpi;
    private   String guidpp;
    private   String profile_idpp;
    private   String guidps;
    /**
     * ppi and ppp are plain stored strings. Their setters accept any value, and no other field
     * depends on them.
     */
    private   String ppi;
    private   String ppp;
    /**
     * physical_details is a separate field from physical_detail further down. Writing one leaves
     * the other unchanged, so readers must use the same accessor the populating code used.
     */
    private   String physical_details;
    private   String personal_message;
    private   String physical_status;
    private   String stateoutside;
    private   String annual_income;
    private   String education;
    private   String occupation;
    private   String occupation_detail;
    private   String religious_background;
    private   String marriage_fixed;
    private   String area_of_work;
    private   String father_name;
    private   String mother_name;
    /**
     * no_of_brothers and brothers_married are unrelated at runtime. For example,
     * setNo_of_brothers("1") followed by setBrothers_married("3") is accepted as is. Any
     * consistency check belongs to calling code.
     */
    private   String no_of_brothers;
    private   String brothers_married;
    /**
     * no_of_sisters and sister_married follow the same rule as the brother counts above. Both are
     * Strings with no numeric check and no check against each other.
     */
    private   String no_of_sisters;
    private   String sister_married;
    private   String fathers_occupation;
    private   String mothers_occupation;
    private   String family_type;
    private   String family_status;
    private   String family_values;
    private   String division;
    private   String smoking;
    private   String drinking;
    private   String mother_toungue;
    private   String blood_group;
    /**
     * weight is free text like height, with no unit or range enforced. Parse it before any numeric
     * comparison, because string order ranks "100" below "60".
     */
    private   String weight;
    private   String last_update_date;
    private   String about_me;
    private   String about_my_family;
    /**
     * agefrom and ageto are stored independently, and nothing enforces agefrom not exceeding
     * ageto. setAgefrom("30") followed by setAgeto("25") leaves an inverted range that any
     * filtering code must detect or tolerate.
     */
    private   String agefrom;
    private   String ageto;
    private   String ancesteral_family_origin;
    private   String body_type;
    private   String born_again;
    private   String bride_wear_jewels;
    private   String brother_saved;
    private   String church_address;
    private   String church_city;
    private   String church_city_other;
    /**
     * church_country is one of several country fields: country, church_country, pcountry,
     * pcountry_living_in and wcountry. Each stands alone, so reading one never reflects a value
     * set on another.
     */
    private   String church_country;
    private   String church_state;
    private   String church_state_other;
    private   String church_website;
    private   String church_year;
    /**
     * city_other is held separately from city. An instance can carry both a city and a city_other
     * value at once, and callers decide which to show.
     */
    private   String city_other;
    private   String complexion;
    private   String contact_detail;
    private   String date;
    private   String denomination;
    private   String eating_habit;
    private   String express_interest;
    private   String father_saved;
    private   String feature_profile;
    /**
     * height_from and height_to share the range rule of agefrom and ageto: no ordering is enforced
     * between them. As text, "5.10" compared with "5.9" is smaller by String order even though the
     * numbers read otherwise.
     */
    private   String height_from;
    private   String height_to;
    private   String high_degree_detail;
    private   String highest_degree;
    private   String hiv;
    private   String involved_church_ministry;
    /**
     * languages_known is a single String. If it carries several entries, splitting them is
     * entirely the caller's job, since no list handling exists here.
     */
    private   String languages_known;
    private   String meditory_all;
    private   String ministry_detail;
    private   String mobiecode;
    /**
     * mobile_alt_ext and mobile_ext are kept apart from mobile_no2 and mobile_no. Assembling any
     * combined number from them happens outside this class.
     */
    private   String mobile_alt_ext;
    private   String mobile_ext;
    private   String mother_saved;
    private   String name_of_the_company;
    private   String no_of_children;
    private   String pabout_my_partner;
    private   String pannual_family_income;
    private   String paster_contact;
    private   String paster_name;
    /**
     * pastor_contact is a distinct field from paster_contact, and pastor_email likewise stands
     * alone. Setting one leaves the others as they were.
     */
    private   String pastor_contact;
    private   String pastor_email;
    private   String pbodytype;
    private   String pcitizenship;
    private   String pcomplexion;
    private   String pcountry;
    private   String pcountry_living_in;
    private   String pdenomination;
    private   String pdivision;
    private   String pdrinking_habits;
    private   String peating_habits;
    private   String phighest_degree;
    private   String physical_detail;
    private   String physical_status_detail;
    /**
     * pincode, pincode_church and wpincode are Strings, so leading zeros survive. "007" reads back
     * as "007", whereas an integer type would turn it into 7.
     */
    private   String pincode;
    private   String pincode_church;
    private   String pmaritial_status;
    private   String pmother_tongue;
    private   String poccupation;
    private   String pphysical_status;
    private   String profile_highlighter;
    private   String profile_settingid;
    private   String profiled_viewed;
    private   String psmoking_habits;
    private   String pstate;
    private   String pvm;
    private   String relocate;
    private   String residen_status;
    private   String sister_saved;
    private   String state_other;
    /**
     * status is a plain string with no tie to account_status or any other status-named field.
     */
    private   String status;
    private   String street_address;
    private   String surgery;
    private   String surgery_details;
    /**
     * validity is stored as given. No expiry comparison or date parsing happens here, so callers
     * that need to know whether it has lapsed must parse it and compare it themselves.
     */
    private   String validity;
    private   String wcity;
    private   String wcity_other;
    private   String wcountry;
    private   String weight_from;
    private   String weight_to;
    private   String work_experence;
    private   String work_status;
    private   String wpincode;
    private   String wstate;
    private   String wstate_other;

    /**
     * Accessors from here to the end follow the same shape as getImg_url and setImg_url. Each
     * getter returns its field unchanged, null included, and each setter overwrites it with no
     * checks and no side effects on other fields.
     */
    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    /**
     * Returns profile_id_old independently of profile_id. Updating profile_id through its setter
     * never moves the previous value here, so anything kept in this field was set explicitly.
     */
    public String getProfile_id_old() {
        return profile_id_old;
    }

    public void setProfile_id_old(String profile_id_old) {
        this.profile_id_old = profile_id_old;
    }

    public String getMaritial_status() {
        return maritial_status;
    }

    public void setMaritial_status(String maritial_status) {
        this.maritial_status = maritial_status;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getMobile_no2() {
        return mobile_no2;
    }

    public void setMobile_no2(String mobile_no2) {
        this.mobile_no2 = mobile_no2;
    }

    public String getMobile_verify() {
        return mobile_verify;
    }

    public void setMobile_verify(String mobile_verify) {
        this.mobile_verify = mobile_verify;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public String getProfile_by() {
        return profile_by;
    }

    public void setProfile_by(String profile_by) {
        this.profile_by = profile_by;
    }

    public String getPending_exp_interest_count() {
        return pending_exp_interest_count;
    }

    public void setPending_exp_interest_count(String pending_exp_interest_count) {
        this.pending_exp_interest_count = pending_exp_interest_count;
    }

    public String getPending_contact_view_count() {
        return pending_contact_view_count;
    }

    public void setPending_contact_view_count(String pending_contact_view_count) {
        this.pending_contact_view_count = pending_contact_view_count;
    }

    public String getPhotoblock() {
        return photoblock;
    }

    public void setPhotoblock(String photoblock) {
        this.photoblock = photoblock;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getProfile_view() {
        return profile_view;
    }

    public void setProfile_view(String profile_view) {
        this.profile_view = profile_view;
    }

    public String getRegistered_date() {
        return registered_date;
    }

    public void setRegistered_date(String registered_date) {
        this.registered_date = registered_date;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    /**
     * Returns the password field exactly as last set, or null. No transformation takes place in
     * either direction.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getProfile_completed() {
        return profile_completed;
    }

    public void setProfile_completed(String profile_completed) {
        this.profile_completed = profile_completed;
    }

    public String getPcreated_on() {
        return pcreated_on;
    }

    public void setPcreated_on(String pcreated_on) {
        this.pcreated_on = pcreated_on;
    }

    public String getGuidpi() {
        return guidpi;
    }

    public void setGuidpi(String guidpi) {
        this.guidpi = guidpi;
    }

    public String getProfile_idpi() {
        return profile_idpi;
    }

    public void setProfile_idpi(String profile_idpi) {
        this.profile_idpi = profile_idpi;
    }

    public String getGuidpp() {
        return guidpp;
    }

    public void setGuidpp(String guidpp) {
        this.guidpp = guidpp;
    }

    public String getProfile_idpp() {
        return profile_idpp;
    }

    public void setProfile_idpp(String profile_idpp) {
        this.profile_idpp = profile_idpp;
    }

    public String getGuidps() {
        return guidps;
    }

    public void setGuidps(String guidps) {
        this.guidps = guidps;
    }

    public String getPpi() {
        return ppi;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public String getPpp() {
        return ppp;
    }

    public void setPpp(String ppp) {
        this.ppp = ppp;
    }

    public String getPhysical_details() {
        return physical_details;
    }

    public void setPhysical_details(String physical_details) {
        this.physical_details = physical_details;
    }

    public String getPersonal_message() {
        return personal_message;
    }

    public void setPersonal_message(String personal_message) {
        this.personal_message = personal_message;
    }

    public String getPhysical_status() {
        return physical_status;
    }

    public void setPhysical_status(String physical_status) {
        this.physical_status = physical_status;
    }

    public String getStateoutside() {
        return stateoutside;
    }

    public void setStateoutside(String stateoutside) {
        this.stateoutside = stateoutside;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation_detail() {
        return occupation_detail;
    }

    public void setOccupation_detail(String occupation_detail) {
        this.occupation_detail = occupation_detail;
    }

    public String getReligious_background() {
        return religious_background;
    }

    public void setReligious_background(String religious_background) {
        this.religious_background = religious_background;
    }

    public String getMarriage_fixed() {
        return marriage_fixed;
    }

    public void setMarriage_fixed(String marriage_fixed) {
        this.marriage_fixed = marriage_fixed;
    }

    public String getArea_of_work() {
        return area_of_work;
    }

    public void setArea_of_work(String area_of_work) {
        this.area_of_work = area_of_work;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public void setMother_name(String mother_name) {
        this.mother_name = mother_name;
    }

    public String getNo_of_brothers() {
        return no_of_brothers;
    }

    public void setNo_of_brothers(String no_of_brothers) {
        this.no_of_brothers = no_of_brothers;
    }

    public String getBrothers_married() {
        return brothers_married;
    }

    public void setBrothers_married(String brothers_married) {
        this.brothers_married = brothers_married;
    }

    public String getNo_of_sisters() {
        return no_of_sisters;
    }

    public void setNo_of_sisters(String no_of_sisters) {
        this.no_of_sisters = no_of_sisters;
    }

    public String getSister_married() {
        return sister_married;
    }

    public void setSister_married(String sister_married) {
        this.sister_married = sister_married;
    }

    public String getFathers_occupation() {
        return fathers_occupation;
    }

    public void setFathers_occupation(String fathers_occupation) {
        this.fathers_occupation = fathers_occupation;
    }

    public String getMothers_occupation() {
        return mothers_occupation;
    }

    public void setMothers_occupation(String mothers_occupation) {
        this.mothers_occupation = mothers_occupation;
    }

    public String getFamily_type() {
        return family_type;
    }

    public void setFamily_type(String family_type) {
        this.family_type = family_type;
    }

    public String getFamily_status() {
        return family_status;
    }

    public void setFamily_status(String family_status) {
        this.family_status = family_status;
    }

    public String getFamily_values() {
        return family_values;
    }

    public void setFamily_values(String family_values) {
        this.family_values = family_values;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getMother_toungue() {
        return mother_toungue;
    }

    public void setMother_toungue(String mother_toungue) {
        this.mother_toungue = mother_toungue;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public void setBlood_group(String blood_group) {
        this.blood_group = blood_group;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLast_update_date() {
        return last_update_date;
    }

    public void setLast_update_date(String last_update_date) {
        this.last_update_date = last_update_date;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public String getAbout_my_family() {
        return about_my_family;
    }

    public void setAbout_my_family(String about_my_family) {
        this.about_my_family = about_my_family;
    }

    /**
     * Returns agefrom as raw text. Any numeric use needs a guarded parse, because null or
     * non-digits make Integer.parseInt throw.
     */
    public String getAgefrom() {
        return agefrom;
    }

    public void setAgefrom(String agefrom) {
        this.agefrom = agefrom;
    }

    public String getAgeto() {
        return ageto;
    }

    public void setAgeto(String ageto) {
        this.ageto = ageto;
    }

    public String getAncesteral_family_origin() {
        return ancesteral_family_origin;
    }

    public void setAncesteral_family_origin(String ancesteral_family_origin) {
        this.ancesteral_family_origin = ancesteral_family_origin;
    }

    public String getBody_type() {
        return body_type;
    }

    public void setBody_type(String body_type) {
        this.body_type = body_type;
    }

    public String getBorn_again() {
        return born_again;
    }

    public void setBorn_again(String born_again) {
        this.born_again = born_again;
    }

    public String getBride_wear_jewels() {
        return bride_wear_jewels;
    }

    public void setBride_wear_jewels(String bride_wear_jewels) {
        this.bride_wear_jewels = bride_wear_jewels;
    }

    public String getBrother_saved() {
        return brother_saved;
    }

    public void setBrother_saved(String brother_saved) {
        this.brother_saved = brother_saved;
    }

    public String getChurch_address() {
        return church_address;
    }

    public void setChurch_address(String church_address) {
        this.church_address = church_address;
    }

    public String getChurch_city() {
        return church_city;
    }

    public void setChurch_city(String church_city) {
        this.church_city = church_city;
    }

    public String getChurch_city_other() {
        return church_city_other;
    }

    public void setChurch_city_other(String church_city_other) {
        this.church_city_other = church_city_other;
    }

    public String getChurch_country() {
        return church_country;
    }

    public void setChurch_country(String church_country) {
        this.church_country = church_country;
    }

    public String getChurch_state() {
        return church_state;
    }

    public void setChurch_state(String church_state) {
        this.church_state = church_state;
    }

    public String getChurch_state_other() {
        return church_state_other;
    }

    public void setChurch_state_other(String church_state_other) {
        this.church_state_other = church_state_other;
    }

    public String getChurch_website() {
        return church_website;
    }

    public void setChurch_website(String church_website) {
        this.church_website = church_website;
    }

    public String getChurch_year() {
        return church_year;
    }

    public void setChurch_year(String church_year) {
        this.church_year = church_year;
    }

    public String getCity_other() {
        return city_other;
    }

    public void setCity_other(String city_other) {
        this.city_other = city_other;
    }

    public String getComplexion() {
        return complexion;
    }

    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getContact_detail() {
        return contact_detail;
    }

    public void setContact_detail(String contact_detail) {
        this.contact_detail = contact_detail;
    }

    /**
     * Returns date, a separate value from registered_date, last_update_date and pcreated_on. None
     * of those setters updates this field.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getEating_habit() {
        return eating_habit;
    }

    public void setEating_habit(String eating_habit) {
        this.eating_habit = eating_habit;
    }

    public String getExpress_interest() {
        return express_interest;
    }

    public void setExpress_interest(String express_interest) {
        this.express_interest = express_interest;
    }

    public String getFather_saved() {
        return father_saved;
    }

    public void setFather_saved(String father_saved) {
        this.father_saved = father_saved;
    }

    public String getFeature_profile() {
        return feature_profile;
    }

    public void setFeature_profile(String feature_profile) {
        this.feature_profile = feature_profile;
    }

    public String getHeight_from() {
        return height_from;
    }

    public void setHeight_from(String height_from) {
        this.height_from = height_from;
    }

    public String getHeight_to() {
        return height_to;
    }

    public void setHeight_to(String height_to) {
        this.height_to = height_to;
    }

    public String getHigh_degree_detail() {
        return high_degree_detail;
    }

    public void setHigh_degree_detail(String high_degree_detail) {
        this.high_degree_detail = high_degree_detail;
    }

    public String getHighest_degree() {
        return highest_degree;
    }

    public void setHighest_degree(String highest_degree) {
        this.highest_degree = highest_degree;
    }

    public String getHiv() {
        return hiv;
    }

    public void setHiv(String hiv) {
        this.hiv = hiv;
    }

    public String getInvolved_church_ministry() {
        return involved_church_ministry;
    }

    public void setInvolved_church_ministry(String involved_church_ministry) {
        this.involved_church_ministry = involved_church_ministry;
    }

    public String getLanguages_known() {
        return languages_known;
    }

    public void setLanguages_known(String languages_known) {
        this.languages_known = languages_known;
    }

    public String getMeditory_all() {
        return meditory_all;
    }

    public void setMeditory_all(String meditory_all) {
        this.meditory_all = meditory_all;
    }

    public String getMinistry_detail() {
        return ministry_detail;
    }

    public void setMinistry_detail(String ministry_detail) {
        this.ministry_detail = ministry_detail;
    }

    public String getMobiecode() {
        return mobiecode;
    }

    public void setMobiecode(String mobiecode) {
        this.mobiecode = mobiecode;
    }

    public String getMobile_alt_ext() {
        return mobile_alt_ext;
    }

    public void setMobile_alt_ext(String mobile_alt_ext) {
        this.mobile_alt_ext = mobile_alt_ext;
    }

    public String getMobile_ext() {
        return mobile_ext;
    }

    public void setMobile_ext(String mobile_ext) {
        this.mobile_ext = mobile_ext;
    }

    public String getMother_saved() {
        return mother_saved;
    }

    public void setMother_saved(String mother_saved) {
        this.mother_saved = mother_saved;
    }

    public String getName_of_the_company() {
        return name_of_the_company;
    }

    public void setName_of_the_company(String name_of_the_company) {
        this.name_of_the_company = name_of_the_company;
    }

    /**
     * Returns no_of_children as text. As with the sibling counts, a value such as "0" stays a
     * String, so a check for zero must parse it or compare it as text.
     */
    public String getNo_of_children() {
        return no_of_children;
    }

    public void setNo_of_children(String no_of_children) {
        this.no_of_children = no_of_children;
    }

    public String getPabout_my_partner() {
        return pabout_my_partner;
    }

    public void setPabout_my_partner(String pabout_my_partner) {
        this.pabout_my_partner = pabout_my_partner;
    }

    public String getPannual_family_income() {
        return pannual_family_income;
    }

    public void setPannual_family_income(String pannual_family_income) {
        this.pannual_family_income = pannual_family_income;
    }

    /**
     * Returns paster_contact, not pastor_contact. Code that populated the other spelling will read
     * null here.
     */
    public String getPaster_contact() {
        return paster_contact;
    }

    public void setPaster_contact(String paster_contact) {
        this.paster_contact = paster_contact;
    }

    public String getPaster_name() {
        return paster_name;
    }

    public void setPaster_name(String paster_name) {
        this.paster_name = paster_name;
    }

    public String getPastor_contact() {
        return pastor_contact;
    }

    public void setPastor_contact(String pastor_contact) {
        this.pastor_contact = pastor_contact;
    }

    public String getPastor_email() {
        return pastor_email;
    }

    public void setPastor_email(String pastor_email) {
        this.pastor_email = pastor_email;
    }

    public String getPbodytype() {
        return pbodytype;
    }

    public void setPbodytype(String pbodytype) {
        this.pbodytype = pbodytype;
    }

    public String getPcitizenship() {
        return pcitizenship;
    }

    public void setPcitizenship(String pcitizenship) {
        this.pcitizenship = pcitizenship;
    }

    public String getPcomplexion() {
        return pcomplexion;
    }

    public void setPcomplexion(String pcomplexion) {
        this.pcomplexion = pcomplexion;
    }

    public String getPcountry() {
        return pcountry;
    }

    public void setPcountry(String pcountry) {
        this.pcountry = pcountry;
    }

    public String getPcountry_living_in() {
        return pcountry_living_in;
    }

    public void setPcountry_living_in(String pcountry_living_in) {
        this.pcountry_living_in = pcountry_living_in;
    }

    public String getPdenomination() {
        return pdenomination;
    }

    public void setPdenomination(String pdenomination) {
        this.pdenomination = pdenomination;
    }

    public String getPdivision() {
        return pdivision;
    }

    public void setPdivision(String pdivision) {
        this.pdivision = pdivision;
    }

    public String getPdrinking_habits() {
        return pdrinking_habits;
    }

    public void setPdrinking_habits(String pdrinking_habits) {
        this.pdrinking_habits = pdrinking_habits;
    }

    public String getPeating_habits() {
        return peating_habits;
    }

    public void setPeating_habits(String peating_habits) {
        this.peating_habits = peating_habits;
    }

    public String getPhighest_degree() {
        return phighest_degree;
    }

    public void setPhighest_degree(String phighest_degree) {
        this.phighest_degree = phighest_degree;
    }

    /**
     * Returns physical_detail, which is independent of physical_details. A caller reading the
     * wrong one gets null or a stale value, never the other field's content.
     */
    public String getPhysical_detail() {
        return physical_detail;
    }

    public void setPhysical_detail(String physical_detail) {
        this.physical_detail = physical_detail;
    }

    public String getPhysical_status_detail() {
        return physical_status_detail;
    }

    public void setPhysical_status_detail(String physical_status_detail) {
        this.physical_status_detail = physical_status_detail;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPincode_church() {
        return pincode_church;
    }

    public void setPincode_church(String pincode_church) {
        this.pincode_church = pincode_church;
    }

    public String getPmaritial_status() {
        return pmaritial_status;
    }

    public void setPmaritial_status(String pmaritial_status) {
        this.pmaritial_status = pmaritial_status;
    }

    public String getPmother_tongue() {
        return pmother_tongue;
    }

    public void setPmother_tongue(String pmother_tongue) {
        this.pmother_tongue = pmother_tongue;
    }

    public String getPoccupation() {
        return poccupation;
    }

    public void setPoccupation(String poccupation) {
        this.poccupation = poccupation;
    }

    public String getPphysical_status() {
        return pphysical_status;
    }

    public void setPphysical_status(String pphysical_status) {
        this.pphysical_status = pphysical_status;
    }

    public String getProfile_highlighter() {
        return profile_highlighter;
    }

    public void setProfile_highlighter(String profile_highlighter) {
        this.profile_highlighter = profile_highlighter;
    }

    public String getProfile_settingid() {
        return profile_settingid;
    }

    public void setProfile_settingid(String profile_settingid) {
        this.profile_settingid = profile_settingid;
    }

    /**
     * profiled_viewed is separate from profile_view, and the two setters never update each other.
     */
    public String getProfiled_viewed() {
        return profiled_viewed;
    }

    public void setProfiled_viewed(String profiled_viewed) {
        this.profiled_viewed = profiled_viewed;
    }

    public String getPsmoking_habits() {
        return psmoking_habits;
    }

    public void setPsmoking_habits(String psmoking_habits) {
        this.psmoking_habits = psmoking_habits;
    }

    public String getPstate() {
        return pstate;
    }

    public void setPstate(String pstate) {
        this.pstate = pstate;
    }

    public String getPvm() {
        return pvm;
    }

    public void setPvm(String pvm) {
        this.pvm = pvm;
    }

    public String getRelocate() {
        return relocate;
    }

    public void setRelocate(String relocate) {
        this.relocate = relocate;
    }

    public String getResiden_status() {
        return residen_status;
    }

    public void setResiden_status(String residen_status) {
        this.residen_status = residen_status;
    }

    public String getSister_saved() {
        return sister_saved;
    }

    public void setSister_saved(String sister_saved) {
        this.sister_saved = sister_saved;
    }

    public String getState_other() {
        return state_other;
    }

    public void setState_other(String state_other) {
        this.state_other = state_other;
    }

    /**
     * Returns status alone. account_status, work_status and residen_status must each be read
     * through their own getters.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStreet_address() {
        return street_address;
    }

    public void setStreet_address(String street_address) {
        this.street_address = street_address;
    }

    public String getSurgery() {
        return surgery;
    }

    public void setSurgery(String surgery) {
        this.surgery = surgery;
    }

    public String getSurgery_details() {
        return surgery_details;
    }

    public void setSurgery_details(String surgery_details) {
        this.surgery_details = surgery_details;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getWcity() {
        return wcity;
    }

    public void setWcity(String wcity) {
        this.wcity = wcity;
    }

    public String getWcity_other() {
        return wcity_other;
    }

    public void setWcity_other(String wcity_other) {
        this.wcity_other = wcity_other;
    }

    public String getWcountry() {
        return wcountry;
    }

    public void setWcountry(String wcountry) {
        this.wcountry = wcountry;
    }

    /**
     * Returns weight_from only. After setWeight_from("50") alone, getWeight_to() still returns
     * null, so range code must handle one bound being set while the other is missing.
     */
    public String getWeight_from() {
        return weight_from;
    }

    public void setWeight_from(String weight_from) {
        this.weight_from = weight_from;
    }

    /**
     * Returns weight_to as text. Nothing guarantees that it is at least weight_from, so an
     * inverted pair such as "80" and "50" reaches callers unchanged.
     */
    public String getWeight_to() {
        return weight_to;
    }

    public void setWeight_to(String weight_to) {
        this.weight_to = weight_to;
    }

    public String getWork_experence() {
        return work_experence;
    }

    public void setWork_experence(String work_experence) {
        this.work_experence = work_experence;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getWpincode() {
        return wpincode;
    }

    public void setWpincode(String wpincode) {
        this.wpincode = wpincode;
    }

    public String getWstate() {
        return wstate;
    }

    public void setWstate(String wstate) {
        this.wstate = wstate;
    }

    public String getWstate_other() {
        return wstate_other;
    }

    /**
     * Stores wstate_other without looking at wstate, so both can be non-null at once. The reading
     * side must decide which one to use, as with state_other and city_other.
     */
    public void setWstate_other(String wstate_other) {
        this.wstate_other = wstate_other;
    }
}
