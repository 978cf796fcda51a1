/*
 * Holds one profile as private String fields with a getter for each, mapped to JSON by Gson. A
 * field with @SerializedName reads the key named there; any other field reads the key matching its
 * own name. Setters let a record be rebuilt field by field, but five fields have only a getter, so
 * that path leaves them null. Several values come as from/to pairs, and counts, ages and codes are
 * all kept as text, so callers must parse them. MymatchesModel extends this class.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.google.gson.annotations.SerializedName;

/**
 * One member's profile record as the server sends it (snake_case JSON keys, mapped below), also
 * filled back from the local profile tables. Every value is text and reads as null when absent.
 */
public class ShortlistModel {
    /**
     * Key strings in these annotations must match the server's keys character for character. If a
     * key differs, the field is left null with no error, because Gson skips unknown keys and
     * leaves unset fields at their default.
     */
    @SerializedName("about_me")
    private String aboutMe;
    @SerializedName("about_my_family")
    private String aboutMyFamily;
    /**
     * Has no annotation, so the key is age itself. The value is text, and Integer.parseInt throws
     * on null or non-digit text, so callers must check it before doing arithmetic.
     */
    private String age;
    /**
     * agefrom and ageto are two separate strings, and nothing here checks that both are present or
     * that one is below the other. Compared as text, "100" sorts before "25", so parse both before
     * comparing them.
     */
    private String agefrom;
    private String ageto;
    @SerializedName("ancesteral_family_origin")
    private String ancesteralFamilyOrigin;
    /**
     * Income is held as text, so any wording the server sends arrives unchanged and is not a
     * number.
     */
    @SerializedName("annual_income")
    private String annualIncome;
    @SerializedName("area_of_work")
    private String areaOfWork;
    @SerializedName("blood_group")
    private String bloodGroup;
    @SerializedName("body_type")
    private String bodyType;
    /**
     * Kept as text; if the server sends a JSON boolean here, Gson's String adapter stores it as
     * "true" or "false".
     */
    @SerializedName("born_again")
    private String bornAgain;
    @SerializedName("bride_wear_jewels")
    private String brideWearJewels;
    @SerializedName("brother_saved")
    private String brotherSaved;
    @SerializedName("brothers_married")
    private String brothersMarried;
    /**
     * The key is bw_guid as written. This field has no setter, so only Gson sets it, and a record
     * rebuilt through setters keeps it null.
     */
    private String bw_guid;
    @SerializedName("church_address")
    private String churchAddress;
    @SerializedName("church_city")
    private String churchCity;
    @SerializedName("church_country")
    private String churchCountry;
    @SerializedName("church_name")
    private String churchName;
    @SerializedName("church_state")
    private String churchState;
    @SerializedName("church_year")
    private String churchYear;
    /**
     * These fields have no annotation, so renaming a Java field also renames the JSON key it
     * reads.
     */
    private String city;
    private String complexion;
    private String country;
    /**
     * created_on has only a getter, so only deserialization sets it; it is kept as text with no
     * date parsing.
     */
    private String created_on;
    private String denomination;
    private String division;
    private String drinking;
    @SerializedName("eating_habit")
    private String eatingHabit;
    private String education;
    @SerializedName("family_status")
    private String familyStatus;
    @SerializedName("family_type")
    private String familyType;
    @SerializedName("family_values")
    private String familyValues;
    @SerializedName("father_name")
    private String fatherName;
    @SerializedName("father_saved")
    private String fatherSaved;
    @SerializedName("fathers_occupation")
    private String fathersOccupation;
    private String gender;
    /**
     * guid, bw_guid and profileId are three separate keys. No getter falls back from one to
     * another, so each can be null on its own.
     */
    private String guid;
    /**
     * Height is text, and no unit or format is enforced here.
     */
    private String height;
    /**
     * heightFrom and heightTo are both text, and nothing checks that both are set, so one end can
     * be null while the other holds a value.
     */
    @SerializedName("height_from")
    private String heightFrom;
    @SerializedName("height_to")
    private String heightTo;
    @SerializedName("highest_degree")
    private String highestDegree;
    /**
     * MymatchesModel.getProfileimage returns this field, so renaming or remapping it also changes
     * the photo the matches screens show.
     */
    @SerializedName("img_url")
    private String imgurl;
    /**
     * Has a getter but no setter, so only deserialization fills it.
     */
    @SerializedName("involved_church_ministry")
    private String involvedChurchMinistry;
    @SerializedName("languages_known")
    private String languagesKnown;
    @SerializedName("last_login")
    private String lastLogin;
    @SerializedName("maritial_status")
    private String maritialStatus;
    @SerializedName("member_type")
    private String memberType;
    @SerializedName("ministry_detail")
    private String ministryDetail;
    @SerializedName("mother_name")
    private String motherName;
    @SerializedName("mother_saved")
    private String motherSaved;
    @SerializedName("mothers_occupation")
    private String mothersOccupation;
    /**
     * Mapped from mother_toungue, while pmotherTongue below reads pmother_tongue. Each annotation
     * is matched on its own, so each must keep its own spelling.
     */
    @SerializedName("mother_toungue")
    private String motherToungue;
    @SerializedName("name_of_the_company")
    private String nameOfTheCompany;
    /**
     * noOfBrothers and noOfSisters are counts held as text. Gson's String adapter reads a JSON
     * number such as 2 as "2", and parsing it back needs a null check first.
     */
    @SerializedName("no_of_brothers")
    private String noOfBrothers;
    @SerializedName("no_of_sisters")
    private String noOfSisters;
    private String occupation;
    /**
     * The key pabout_my_partner maps here; the Java name differs from the key, so only the
     * annotation links them.
     */
    @SerializedName("pabout_my_partner")
    private String paboutMyPartner;
    @SerializedName("pannual_family_income")
    private String pannualFamilyIncome;
    private String pbodytype;
    private String pcomplexion;
    /**
     * pcountry has no annotation and no setter, so only a key named exactly pcountry fills it;
     * pcountryLivingIn below reads a different key.
     */
    private String pcountry;
    @SerializedName("pcountry_living_in")
    private String pcountryLivingIn;
    private String pdenomination;
    private String pdivision;
    @SerializedName("pdrinking_habits")
    private String pdrinkingHabits;
    @SerializedName("peating_habits")
    private String peatingHabits;
    @SerializedName("phighest_degree")
    private String phighestDegree;
    /**
     * physical_status and pphysical_status are distinct keys, so the two fields are filled
     * independently.
     */
    @SerializedName("physical_status")
    private String physicalStatus;
    /**
     * pincode is text, so leading zeros survive; parsing it to a number would turn "012345" into
     * 12345.
     */
    private String pincode;
    @SerializedName("pmaritial_status")
    private String pmaritialStatus;
    @SerializedName("pmother_tongue")
    private String pmotherTongue;
    private String poccupation;
    @SerializedName("pphysical_status")
    private String pphysicalStatus;
    @SerializedName("profile_by")
    private String profileBy;
    /**
     * The key profile_id maps here and is exposed as getProfileId, while other classes that read
     * the same key expose it as getProfile_id.
     */
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("psmoking_habits")
    private String psmokingHabits;
    private String pstate;
    @SerializedName("religious_background")
    private String religiousBackground;
    private String relocate;
    /**
     * reqcreatedon has no annotation and only a getter, so only a key of that exact name sets it,
     * and a record rebuilt through setters leaves it null.
     */
    private String reqcreatedon;
    /**
     * The key is residen_status exactly, and the getter and setter keep that spelling too.
     */
    @SerializedName("residen_status")
    private String residenStatus;
    @SerializedName("sister_married")
    private String sisterMarried;
    @SerializedName("sister_saved")
    private String sisterSaved;
    private String smoking;
    private String state;
    private String surgery;
    /**
     * surgery and surgery_details are separate keys; nothing here ties the details to the surgery
     * value.
     */
    @SerializedName("surgery_details")
    private String surgeryDetails;
    private String weight;
    /**
     * weightFrom and weightTo form another pair kept as text; as with the age pair, compare them
     * only after parsing.
     */
    @SerializedName("weight_from")
    private String weightFrom;
    @SerializedName("weight_to")
    private String weightTo;
    /**
     * The annotation key work_experence must stay spelled this way to match the server.
     */
    @SerializedName("work_experence")
    private String workExperence;
    @SerializedName("work_status")
    private String workStatus;

    /**
     * Each getter returns its field unchanged, null included; none substitutes a default, so
     * callers that display these values must handle null.
     */
    public String getAboutMe() {
        return aboutMe;
    }

    /**
     * Each setter stores its argument as given, with no trimming or validation; passing null
     * clears the field.
     */
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getAboutMyFamily() {
        return aboutMyFamily;
    }

    public void setAboutMyFamily(String aboutMyFamily) {
        this.aboutMyFamily = aboutMyFamily;
    }

    /**
     * Returns text such as "27". An empty string from the server fails Integer.parseInt just as
     * null does.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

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

    public String getAncesteralFamilyOrigin() {
        return ancesteralFamilyOrigin;
    }

    public void setAncesteralFamilyOrigin(String ancesteralFamilyOrigin) {
        this.ancesteralFamilyOrigin = ancesteralFamilyOrigin;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAreaOfWork() {
        return areaOfWork;
    }

    public void setAreaOfWork(String areaOfWork) {
        this.areaOfWork = areaOfWork;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getBodyType() {
        return bodyType;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public String getBornAgain() {
        return bornAgain;
    }

    public void setBornAgain(String bornAgain) {
        this.bornAgain = bornAgain;
    }

    public String getBrideWearJewels() {
        return brideWearJewels;
    }

    public void setBrideWearJewels(String brideWearJewels) {
        this.brideWearJewels = brideWearJewels;
    }

    public String getBrotherSaved() {
        return brotherSaved;
    }

    public void setBrotherSaved(String brotherSaved) {
        this.brotherSaved = brotherSaved;
    }

    public String getBrothersMarried() {
        return brothersMarried;
    }

    public void setBrothersMarried(String brothersMarried) {
        this.brothersMarried = brothersMarried;
    }

    /**
     * Returns null for any record not built by deserialization, since nothing else here can set
     * bw_guid.
     */
    public String getBw_guid() {
        return bw_guid;
    }

    public String getChurchAddress() {
        return churchAddress;
    }

    public void setChurchAddress(String churchAddress) {
        this.churchAddress = churchAddress;
    }

    public String getChurchCity() {
        return churchCity;
    }

    public void setChurchCity(String churchCity) {
        this.churchCity = churchCity;
    }

    public String getChurchCountry() {
        return churchCountry;
    }

    public void setChurchCountry(String churchCountry) {
        this.churchCountry = churchCountry;
    }

    public String getChurchName() {
        return churchName;
    }

    public void setChurchName(String churchName) {
        this.churchName = churchName;
    }

    public String getChurchState() {
        return churchState;
    }

    public void setChurchState(String churchState) {
        this.churchState = churchState;
    }

    public String getChurchYear() {
        return churchYear;
    }

    public void setChurchYear(String churchYear) {
        this.churchYear = churchYear;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComplexion() {
        return complexion;
    }

    public void setComplexion(String complexion) {
        this.complexion = complexion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns null when the record was filled only through setters.
     */
    public String getCreated_on() {
        return created_on;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getEatingHabit() {
        return eatingHabit;
    }

    public void setEatingHabit(String eatingHabit) {
        this.eatingHabit = eatingHabit;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getFamilyType() {
        return familyType;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public String getFamilyValues() {
        return familyValues;
    }

    public void setFamilyValues(String familyValues) {
        this.familyValues = familyValues;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherSaved() {
        return fatherSaved;
    }

    public void setFatherSaved(String fatherSaved) {
        this.fatherSaved = fatherSaved;
    }

    public String getFathersOccupation() {
        return fathersOccupation;
    }

    public void setFathersOccupation(String fathersOccupation) {
        this.fathersOccupation = fathersOccupation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Setting guid does not touch bw_guid or profileId; the three are kept independently.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeightFrom() {
        return heightFrom;
    }

    public void setHeightFrom(String heightFrom) {
        this.heightFrom = heightFrom;
    }

    public String getHeightTo() {
        return heightTo;
    }

    public void setHeightTo(String heightTo) {
        this.heightTo = heightTo;
    }

    public String getHighestDegree() {
        return highestDegree;
    }

    public void setHighestDegree(String highestDegree) {
        this.highestDegree = highestDegree;
    }

    /**
     * This field is also what MymatchesModel.getProfileimage returns.
     */
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * Returns null on a record filled through setters, since this field has no setter.
     */
    public String getInvolvedChurchMinistry() {
        return involvedChurchMinistry;
    }

    public String getLanguagesKnown() {
        return languagesKnown;
    }

    public void setLanguagesKnown(String languagesKnown) {
        this.languagesKnown = languagesKnown;
    }

    /**
     * Returns the text as received; no date type or format is enforced.
     */
    public String getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getMaritialStatus() {
        return maritialStatus;
    }

    public void setMaritialStatus(String maritialStatus) {
        this.maritialStatus = maritialStatus;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMinistryDetail() {
        return ministryDetail;
    }

    public void setMinistryDetail(String ministryDetail) {
        this.ministryDetail = ministryDetail;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getMotherSaved() {
        return motherSaved;
    }

    public void setMotherSaved(String motherSaved) {
        this.motherSaved = motherSaved;
    }

    public String getMothersOccupation() {
        return mothersOccupation;
    }

    public void setMothersOccupation(String mothersOccupation) {
        this.mothersOccupation = mothersOccupation;
    }

    public String getMotherToungue() {
        return motherToungue;
    }

    public void setMotherToungue(String motherToungue) {
        this.motherToungue = motherToungue;
    }

    public String getNameOfTheCompany() {
        return nameOfTheCompany;
    }

    public void setNameOfTheCompany(String nameOfTheCompany) {
        this.nameOfTheCompany = nameOfTheCompany;
    }

    /**
     * Returns text such as "3": Integer.parseInt on it gives 3, and on null it throws
     * NumberFormatException.
     */
    public String getNoOfBrothers() {
        return noOfBrothers;
    }

    public void setNoOfBrothers(String noOfBrothers) {
        this.noOfBrothers = noOfBrothers;
    }

    public String getNoOfSisters() {
        return noOfSisters;
    }

    public void setNoOfSisters(String noOfSisters) {
        this.noOfSisters = noOfSisters;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPaboutMyPartner() {
        return paboutMyPartner;
    }

    public void setPaboutMyPartner(String paboutMyPartner) {
        this.paboutMyPartner = paboutMyPartner;
    }

    public String getPannualFamilyIncome() {
        return pannualFamilyIncome;
    }

    public void setPannualFamilyIncome(String pannualFamilyIncome) {
        this.pannualFamilyIncome = pannualFamilyIncome;
    }

    public String getPbodytype() {
        return pbodytype;
    }

    public void setPbodytype(String pbodytype) {
        this.pbodytype = pbodytype;
    }

    public String getPcomplexion() {
        return pcomplexion;
    }

    public void setPcomplexion(String pcomplexion) {
        this.pcomplexion = pcomplexion;
    }

    /**
     * Only deserialization sets pcountry, so this returns null on a record rebuilt through
     * setters.
     */
    public String getPcountry() {
        return pcountry;
    }

    public String getPcountryLivingIn() {
        return pcountryLivingIn;
    }

    public void setPcountryLivingIn(String pcountryLivingIn) {
        this.pcountryLivingIn = pcountryLivingIn;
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

    public String getPdrinkingHabits() {
        return pdrinkingHabits;
    }

    public void setPdrinkingHabits(String pdrinkingHabits) {
        this.pdrinkingHabits = pdrinkingHabits;
    }

    public String getPeatingHabits() {
        return peatingHabits;
    }

    public void setPeatingHabits(String peatingHabits) {
        this.peatingHabits = peatingHabits;
    }

    public String getPhighestDegree() {
        return phighestDegree;
    }

    public void setPhighestDegree(String phighestDegree) {
        this.phighestDegree = phighestDegree;
    }

    public String getPhysicalStatus() {
        return physicalStatus;
    }

    public void setPhysicalStatus(String physicalStatus) {
        this.physicalStatus = physicalStatus;
    }

    /**
     * Returns the code as text, keeping any leading zeros.
     */
    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPmaritialStatus() {
        return pmaritialStatus;
    }

    public void setPmaritialStatus(String pmaritialStatus) {
        this.pmaritialStatus = pmaritialStatus;
    }

    public String getPmotherTongue() {
        return pmotherTongue;
    }

    public void setPmotherTongue(String pmotherTongue) {
        this.pmotherTongue = pmotherTongue;
    }

    public String getPoccupation() {
        return poccupation;
    }

    public void setPoccupation(String poccupation) {
        this.poccupation = poccupation;
    }

    public String getPphysicalStatus() {
        return pphysicalStatus;
    }

    public void setPphysicalStatus(String pphysicalStatus) {
        this.pphysicalStatus = pphysicalStatus;
    }

    public String getProfileBy() {
        return profileBy;
    }

    public void setProfileBy(String profileBy) {
        this.profileBy = profileBy;
    }

    /**
     * Returns the value read from profile_id, which is independent of guid and bw_guid.
     */
    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getPsmokingHabits() {
        return psmokingHabits;
    }

    public void setPsmokingHabits(String psmokingHabits) {
        this.psmokingHabits = psmokingHabits;
    }

    public String getPstate() {
        return pstate;
    }

    public void setPstate(String pstate) {
        this.pstate = pstate;
    }

    public String getReligiousBackground() {
        return religiousBackground;
    }

    public void setReligiousBackground(String religiousBackground) {
        this.religiousBackground = religiousBackground;
    }

    public String getRelocate() {
        return relocate;
    }

    public void setRelocate(String relocate) {
        this.relocate = relocate;
    }

    /**
     * Returns null on a record rebuilt through setters, since only deserialization sets
     * reqcreatedon.
     */
    public String getReqcreatedon() {
        return reqcreatedon;
    }

    public String getResidenStatus() {
        return residenStatus;
    }

    public void setResidenStatus(String residenStatus) {
        this.residenStatus = residenStatus;
    }

    public String getSisterMarried() {
        return sisterMarried;
    }

    public void setSisterMarried(String sisterMarried) {
        this.sisterMarried = sisterMarried;
    }

    public String getSisterSaved() {
        return sisterSaved;
    }

    public void setSisterSaved(String sisterSaved) {
        this.sisterSaved = sisterSaved;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSurgery() {
        return surgery;
    }

    public void setSurgery(String surgery) {
        this.surgery = surgery;
    }

    public String getSurgeryDetails() {
        return surgeryDetails;
    }

    public void setSurgeryDetails(String surgeryDetails) {
        this.surgeryDetails = surgeryDetails;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeightFrom() {
        return weightFrom;
    }

    public void setWeightFrom(String weightFrom) {
        this.weightFrom = weightFrom;
    }

    public String getWeightTo() {
        return weightTo;
    }

    /**
     * Setting one end of the weight pair leaves the other unchanged, and nothing reorders the two.
     */
    public void setWeightTo(String weightTo) {
        this.weightTo = weightTo;
    }

    public String getWorkExperence() {
        return workExperence;
    }

    public void setWorkExperence(String workExperence) {
        this.workExperence = workExperence;
    }

    /**
     * Like every field here, workStatus is free text, and no set of allowed values is enforced.
     */
    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }
}
