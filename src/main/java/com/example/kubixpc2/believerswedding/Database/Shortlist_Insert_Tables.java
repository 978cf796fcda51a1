/*
 * Caches shortlisted profiles in the local SQLite table ShortlistProfilesTable. A list of
 * ShortlistModel objects is flattened column by column into rows, read back into new models, or
 * removed in full or by profile_id. Every public data method follows the same order: Open, one or
 * more calls on the shared database field, then Close. The connection is therefore held only for
 * the length of a single call. Writing and reading use mirrored column-to-property mappings, so a
 * column added or renamed on one side has to be changed on the other as well.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

/**
 * One helper is kept for the object's whole life, and the database is reopened through it on every
 * call, so one instance can serve any number of calls in sequence.
 */
public class Shortlist_Insert_Tables extends TablesData.ShortlistProfiles {

    /**
     * Both fields are public, so other code can reach the helper and the handle directly. After
     * Close, database still points at the handle the helper closed, so such code must call Open
     * before using it.
     */
    public DBHelper dbHelper;
    public SQLiteDatabase database;
    private Context context;
    public Shortlist_Insert_Tables(Context context){
        this.context=context;


        // Only the helper is created here; no database is opened until a method calls Open.
        dbHelper =new DBHelper(context);
    }

    /**
     * Inserts one row per list element, in list order, each by its own insert call with no
     * enclosing transaction, so rows written before a failure stay in place. An empty list opens
     * and closes the database without writing. The column names are plain literals and must match
     * the table exactly, including spellings such as counrty, borg_again, family_satus and
     * religus_background.
     */
    public void Insert_shortlistprofiles(ArrayList<ShortlistModel> arrayList) {

        Open();
        // One ContentValues object is reused for every element. This works because each pass puts
        // every key again, overwriting the previous element's values before the insert.
        ContentValues contentValues = new ContentValues();
        for (ShortlistModel modal_shortlistprofiles : arrayList) {



            contentValues.put("guid", modal_shortlistprofiles.getGuid());
            contentValues.put("profile_id", modal_shortlistprofiles.getProfileId());
            contentValues.put("gender", modal_shortlistprofiles.getGender());
            contentValues.put("last_login", modal_shortlistprofiles.getLastLogin());
            contentValues.put("age", modal_shortlistprofiles.getAge());
            contentValues.put("height", modal_shortlistprofiles.getHeight());
            contentValues.put("weight", modal_shortlistprofiles.getWeight());
            contentValues.put("denomination", modal_shortlistprofiles.getDenomination());
            contentValues.put("division", modal_shortlistprofiles.getDivision());
            contentValues.put("education", modal_shortlistprofiles.getEducation());
            contentValues.put("profession", modal_shortlistprofiles.getOccupation());
            // The location column is filled from getCity, the same getter used for the city column
            // further down, so on insert the two columns always hold the same value.
            contentValues.put("location", modal_shortlistprofiles.getCity());

            contentValues.put("mother_tongue", modal_shortlistprofiles.getMotherToungue());
            contentValues.put("profile_created", modal_shortlistprofiles.getProfileBy());
            contentValues.put("martial_status", modal_shortlistprofiles.getMaritialStatus());
            contentValues.put("language_known", modal_shortlistprofiles.getLanguagesKnown());
            contentValues.put("body_type", modal_shortlistprofiles.getBodyType());
            contentValues.put("complexion", modal_shortlistprofiles.getComplexion());
            contentValues.put("counrty", modal_shortlistprofiles.getCountry());
            contentValues.put("state", modal_shortlistprofiles.getState());
            contentValues.put("city", modal_shortlistprofiles.getCity());
            contentValues.put("blood_group", modal_shortlistprofiles.getBloodGroup());
            contentValues.put("physical_status", modal_shortlistprofiles.getPhysicalStatus());
            contentValues.put("eating", modal_shortlistprofiles.getEatingHabit());
            contentValues.put("smoking", modal_shortlistprofiles.getSmoking());
            contentValues.put("drinking", modal_shortlistprofiles.getDrinking());
            contentValues.put("surgery", modal_shortlistprofiles.getSurgery());
            contentValues.put("surgery_details", modal_shortlistprofiles.getSurgeryDetails());
            contentValues.put("aboutme", modal_shortlistprofiles.getAboutMe());
            contentValues.put("churchname", modal_shortlistprofiles.getChurchName());
            contentValues.put("churchaddress", modal_shortlistprofiles.getChurchAddress());
            contentValues.put("churchcountry", modal_shortlistprofiles.getChurchCountry());
            contentValues.put("churchstate", modal_shortlistprofiles.getChurchState());
            contentValues.put("churchcity", modal_shortlistprofiles.getChurchCity());
            // division is put a second time with the same getter; this overwrites the earlier
            // entry with an equal value, and the row still gets a single division column.
            contentValues.put("division", modal_shortlistprofiles.getDivision());
            contentValues.put("borg_again", modal_shortlistprofiles.getBornAgain());
            contentValues.put("attend_church", modal_shortlistprofiles.getChurchYear());
            contentValues.put("church_ministry", modal_shortlistprofiles.getMinistryDetail());
            contentValues.put("area_work", modal_shortlistprofiles.getAreaOfWork());
            contentValues.put("company_name", modal_shortlistprofiles.getNameOfTheCompany());
            contentValues.put("year_experience", modal_shortlistprofiles.getWorkExperence());
            contentValues.put("work_status", modal_shortlistprofiles.getWorkStatus());
            contentValues.put("resident_address", modal_shortlistprofiles.getResidenStatus());
            contentValues.put("pincode", modal_shortlistprofiles.getPincode());
            contentValues.put("annual_income", modal_shortlistprofiles.getAnnualIncome());
            contentValues.put("family_value", modal_shortlistprofiles.getFamilyValues());
            contentValues.put("family_type", modal_shortlistprofiles.getFamilyType());
            contentValues.put("family_satus", modal_shortlistprofiles.getFamilyStatus());
            contentValues.put("fathername", modal_shortlistprofiles.getFatherName());
            contentValues.put("father_occupation", modal_shortlistprofiles.getFathersOccupation());
            contentValues.put("father_saved", modal_shortlistprofiles.getFatherSaved());
            contentValues.put("mother_name", modal_shortlistprofiles.getMotherName());
            contentValues.put("mother_occupation", modal_shortlistprofiles.getMothersOccupation());
            contentValues.put("mother_saved", modal_shortlistprofiles.getMotherSaved());
            contentValues.put("no_brother", modal_shortlistprofiles.getNoOfBrothers());
            contentValues.put("brother_married", modal_shortlistprofiles.getBrothersMarried());
            contentValues.put("brother_saved", modal_shortlistprofiles.getBrotherSaved());
            contentValues.put("no_sister", modal_shortlistprofiles.getNoOfSisters());
            contentValues.put("sister_married", modal_shortlistprofiles.getSisterMarried());
            contentValues.put("sister_saved", modal_shortlistprofiles.getSisterSaved());
            contentValues.put("about_family", modal_shortlistprofiles.getAboutMyFamily());
            contentValues.put("family_orgin", modal_shortlistprofiles.getAncesteralFamilyOrigin());
            // page/pageto, pheight/pheight_to and pweight/pweight_to each pair a From getter with
            // a To getter. The column without _to holds the From value, and the read method
            // restores them the same way.
            contentValues.put("pmartial_status", modal_shortlistprofiles.getPmaritialStatus());
            contentValues.put("page", modal_shortlistprofiles.getAgefrom());
            contentValues.put("pageto", modal_shortlistprofiles.getAgeto());
            contentValues.put("pheight", modal_shortlistprofiles.getHeightFrom());
            contentValues.put("pheight_to", modal_shortlistprofiles.getHeightTo());
            contentValues.put("pweight", modal_shortlistprofiles.getWeightFrom());
            contentValues.put("pweight_to", modal_shortlistprofiles.getWeightTo());
            contentValues.put("pmother_tongue", modal_shortlistprofiles.getPmotherTongue());
            contentValues.put("pdenomination", modal_shortlistprofiles.getPdenomination());
            contentValues.put("pdivision", modal_shortlistprofiles.getPdivision());
            contentValues.put("peducation", modal_shortlistprofiles.getPhighestDegree());
            contentValues.put("poccupation", modal_shortlistprofiles.getPoccupation());
            contentValues.put("pbody_type", modal_shortlistprofiles.getPbodytype());
            contentValues.put("pcomplexion", modal_shortlistprofiles.getPcomplexion());
            contentValues.put("counrty_livin", modal_shortlistprofiles.getPcountryLivingIn());
            contentValues.put("state_livein", modal_shortlistprofiles.getPstate());
            contentValues.put("relocate", modal_shortlistprofiles.getRelocate());
            contentValues.put("religus_background", modal_shortlistprofiles.getReligiousBackground());
            contentValues.put("pphysical_status", modal_shortlistprofiles.getPphysicalStatus());
            contentValues.put("peating", modal_shortlistprofiles.getPeatingHabits());
            contentValues.put("psmoking", modal_shortlistprofiles.getPsmokingHabits());
            contentValues.put("pdrinking", modal_shortlistprofiles.getPdrinkingHabits());
            contentValues.put("pannual_income", modal_shortlistprofiles.getPannualFamilyIncome());
            contentValues.put("about_partner", modal_shortlistprofiles.getPaboutMyPartner());
            contentValues.put("jewels", modal_shortlistprofiles.getBrideWearJewels());
            contentValues.put("image_url", modal_shortlistprofiles.getImgurl());
            // insert returns the new row id, or -1 when the row could not be written. The value is
            // only logged and the loop goes on to the next element, so callers cannot learn from
            // this method how many rows were stored.
            long insert_size=database.insert("ShortlistProfilesTable",null,contentValues);
            Log.i("insertid3",insert_size+"");


        }

        // The connection stays open across the whole loop and is released once, after the last
        // element.
        Close();
    }



    /**
     * Builds a fresh ShortlistModel from each row, in the order the query returns them, and
     * returns the list. An empty table gives an empty list, not null.
     */
    public ArrayList<ShortlistModel> getShortlistModels_db()
    {
        Open();
        ArrayList<ShortlistModel>arrayList=new ArrayList<ShortlistModel>();
        // DISTINCT returns rows that are identical in every column only once, so an exact
        // duplicate insert appears once here. Rows that differ in any column all come back.
        Cursor c=database.rawQuery("Select distinct * from ShortlistProfilesTable", null);
        try {
            // moveToFirst is false for an empty result, which skips the loop. The do/while reads
            // the first row before moveToNext advances.
            if (c.moveToFirst()) {
                do {
                    ShortlistModel modal_shortlistprofiles = new ShortlistModel();


                    // getColumnIndex gives -1 for a name not in the result, and reading index -1
                    // throws. The catch below then ends the loop, so one misspelt column name
                    // makes the method return only the rows completed before it, usually none.
                    modal_shortlistprofiles.setGuid(c.getString(c.getColumnIndex("guid")));
                    modal_shortlistprofiles.setProfileId(c.getString(c.getColumnIndex("profile_id")));
                    modal_shortlistprofiles.setGender(c.getString(c.getColumnIndex("gender")));
                    modal_shortlistprofiles.setLastLogin(c.getString(c.getColumnIndex("last_login")));
                    modal_shortlistprofiles.setAge(c.getString(c.getColumnIndex("age")));
                    modal_shortlistprofiles.setHeight(c.getString(c.getColumnIndex("height")));
                    modal_shortlistprofiles.setWeight(c.getString(c.getColumnIndex("weight")));
                    modal_shortlistprofiles.setDenomination(c.getString(c.getColumnIndex("denomination")));
                    modal_shortlistprofiles.setDivision(c.getString(c.getColumnIndex("division")));
                    modal_shortlistprofiles.setEducation(c.getString(c.getColumnIndex("education")));
                    modal_shortlistprofiles.setOccupation(c.getString(c.getColumnIndex("profession")));
                    // setCity is called here from location and again below from city, so the city
                    // column's value is the one the model keeps. On rows written by the insert
                    // method above, both columns hold the same value.
                    modal_shortlistprofiles.setCity(c.getString(c.getColumnIndex("location")));
                    modal_shortlistprofiles.setMotherToungue(c.getString(c.getColumnIndex("mother_tongue")));
                    modal_shortlistprofiles.setProfileBy(c.getString(c.getColumnIndex("profile_created")));
                    modal_shortlistprofiles.setMaritialStatus(c.getString(c.getColumnIndex("martial_status")));
                    modal_shortlistprofiles.setLanguagesKnown(c.getString(c.getColumnIndex("language_known")));
                    modal_shortlistprofiles.setBodyType(c.getString(c.getColumnIndex("body_type")));
                    modal_shortlistprofiles.setComplexion(c.getString(c.getColumnIndex("complexion")));
                    modal_shortlistprofiles.setCountry(c.getString(c.getColumnIndex("counrty")));
                    modal_shortlistprofiles.setState(c.getString(c.getColumnIndex("state")));
                    modal_shortlistprofiles.setCity(c.getString(c.getColumnIndex("city")));
                    modal_shortlistprofiles.setBloodGroup(c.getString(c.getColumnIndex("blood_group")));
                    modal_shortlistprofiles.setPhysicalStatus(c.getString(c.getColumnIndex("physical_status")));
                    modal_shortlistprofiles.setEatingHabit(c.getString(c.getColumnIndex("eating")));
                    modal_shortlistprofiles.setSmoking(c.getString(c.getColumnIndex("smoking")));
                    modal_shortlistprofiles.setDrinking(c.getString(c.getColumnIndex("drinking")));
                    modal_shortlistprofiles.setSurgery(c.getString(c.getColumnIndex("surgery")));
                    modal_shortlistprofiles.setSurgeryDetails(c.getString(c.getColumnIndex("surgery_details")));
                    modal_shortlistprofiles.setAboutMe(c.getString(c.getColumnIndex("aboutme")));

                    modal_shortlistprofiles.setChurchName(c.getString(c.getColumnIndex("churchname")));
                    modal_shortlistprofiles.setChurchAddress(c.getString(c.getColumnIndex("churchaddress")));
                    modal_shortlistprofiles.setChurchCountry(c.getString(c.getColumnIndex("churchcountry")));
                    modal_shortlistprofiles.setChurchState(c.getString(c.getColumnIndex("churchstate")));
                    modal_shortlistprofiles.setChurchCity(c.getString(c.getColumnIndex("churchcity")));

                    // Reads division again from the same column, which leaves the value already
                    // set unchanged.
                    modal_shortlistprofiles.setDivision(c.getString(c.getColumnIndex("division")));
                    modal_shortlistprofiles.setBornAgain(c.getString(c.getColumnIndex("borg_again")));

                    modal_shortlistprofiles.setChurchYear(c.getString(c.getColumnIndex("attend_church")));
                    modal_shortlistprofiles.setMinistryDetail(c.getString(c.getColumnIndex("church_ministry")));
                    modal_shortlistprofiles.setAreaOfWork(c.getString(c.getColumnIndex("area_work")));
                    modal_shortlistprofiles.setNameOfTheCompany(c.getString(c.getColumnIndex("company_name")));

                    modal_shortlistprofiles.setWorkExperence(c.getString(c.getColumnIndex("year_experience")));
                    modal_shortlistprofiles.setWorkStatus(c.getString(c.getColumnIndex("work_status")));
                    modal_shortlistprofiles.setResidenStatus(c.getString(c.getColumnIndex("resident_address")));
                    modal_shortlistprofiles.setPincode(c.getString(c.getColumnIndex("pincode")));
                    modal_shortlistprofiles.setAnnualIncome(c.getString(c.getColumnIndex("annual_income")));
                    modal_shortlistprofiles.setFamilyValues(c.getString(c.getColumnIndex("family_value")));
                    modal_shortlistprofiles.setFamilyType(c.getString(c.getColumnIndex("family_type")));
                    modal_shortlistprofiles.setFamilyStatus(c.getString(c.getColumnIndex("family_satus")));
                    modal_shortlistprofiles.setFatherName(c.getString(c.getColumnIndex("fathername")));
                    modal_shortlistprofiles.setFathersOccupation(c.getString(c.getColumnIndex("father_occupation")));
                    modal_shortlistprofiles.setFatherSaved(c.getString(c.getColumnIndex("father_saved")));

                    modal_shortlistprofiles.setMotherName(c.getString(c.getColumnIndex("mother_name")));
                    modal_shortlistprofiles.setMothersOccupation(c.getString(c.getColumnIndex("mother_occupation")));
                    modal_shortlistprofiles.setMotherSaved(c.getString(c.getColumnIndex("mother_saved")));
                    modal_shortlistprofiles.setNoOfBrothers(c.getString(c.getColumnIndex("no_brother")));
                    modal_shortlistprofiles.setBrothersMarried(c.getString(c.getColumnIndex("brother_married")));
                    modal_shortlistprofiles.setBrotherSaved(c.getString(c.getColumnIndex("brother_saved")));
                    modal_shortlistprofiles.setNoOfSisters(c.getString(c.getColumnIndex("no_sister")));
                    modal_shortlistprofiles.setSisterMarried(c.getString(c.getColumnIndex("sister_married")));
                    modal_shortlistprofiles.setSisterSaved(c.getString(c.getColumnIndex("sister_saved")));
                    modal_shortlistprofiles.setAboutMyFamily(c.getString(c.getColumnIndex("about_family")));
                    modal_shortlistprofiles.setAncesteralFamilyOrigin(c.getString(c.getColumnIndex("family_orgin")));

                    modal_shortlistprofiles.setPmaritialStatus(c.getString(c.getColumnIndex("pmartial_status")));
                    // Mirrors the insert mapping: page becomes Agefrom and pageto becomes Ageto,
                    // and the height and weight pairs follow the same From/To split.
                    modal_shortlistprofiles.setAgefrom(c.getString(c.getColumnIndex("page")));
                    modal_shortlistprofiles.setAgeto(c.getString(c.getColumnIndex("pageto")));
                    modal_shortlistprofiles.setHeightFrom(c.getString(c.getColumnIndex("pheight")));
                    modal_shortlistprofiles.setHeightTo(c.getString(c.getColumnIndex("pheight_to")));
                    modal_shortlistprofiles.setWeightFrom(c.getString(c.getColumnIndex("pweight")));
                    modal_shortlistprofiles.setWeightTo(c.getString(c.getColumnIndex("pweight_to")));
                    modal_shortlistprofiles.setPmotherTongue(c.getString(c.getColumnIndex("pmother_tongue")));

                    modal_shortlistprofiles.setPdenomination(c.getString(c.getColumnIndex("pdenomination")));
                    modal_shortlistprofiles.setPdivision(c.getString(c.getColumnIndex("pdivision")));
                    modal_shortlistprofiles.setPhighestDegree(c.getString(c.getColumnIndex("peducation")));
                    modal_shortlistprofiles.setPoccupation(c.getString(c.getColumnIndex("poccupation")));
                    modal_shortlistprofiles.setPbodytype(c.getString(c.getColumnIndex("pbody_type")));
                    modal_shortlistprofiles.setPcomplexion(c.getString(c.getColumnIndex("pcomplexion")));
                    modal_shortlistprofiles.setPcountryLivingIn(c.getString(c.getColumnIndex("counrty_livin")));
                    modal_shortlistprofiles.setPstate(c.getString(c.getColumnIndex("state_livein")));

                    modal_shortlistprofiles.setRelocate(c.getString(c.getColumnIndex("relocate")));
                    modal_shortlistprofiles.setReligiousBackground(c.getString(c.getColumnIndex("religus_background")));
                    modal_shortlistprofiles.setPphysicalStatus(c.getString(c.getColumnIndex("pphysical_status")));
                    modal_shortlistprofiles.setPeatingHabits(c.getString(c.getColumnIndex("peating")));
                    modal_shortlistprofiles.setPsmokingHabits(c.getString(c.getColumnIndex("psmoking")));
                    modal_shortlistprofiles.setPdrinkingHabits(c.getString(c.getColumnIndex("pdrinking")));
                    modal_shortlistprofiles.setPannualFamilyIncome(c.getString(c.getColumnIndex("pannual_income")));
                    modal_shortlistprofiles.setPaboutMyPartner(c.getString(c.getColumnIndex("about_partner")));


                    modal_shortlistprofiles.setBrideWearJewels(c.getString(c.getColumnIndex("jewels")));
                    modal_shortlistprofiles.setImgurl(c.getString(c.getColumnIndex("image_url")));

                    // The model is added only after every setter has run, so a row that throws
                    // midway is left out rather than added half-filled.
                    arrayList.add(modal_shortlistprofiles);

                } while (c.moveToNext());
            }
        } catch (Exception ep) {

            // The exception is printed and swallowed. Execution continues to close the cursor and
            // the connection, and the list built so far is returned.
            ep.printStackTrace();
        }




        // The cursor is closed before the connection, and both happen on every path that reaches
        // here, including after a caught exception.
        c.close();
        Close();
        return arrayList;
    }


    /**
     * A null where clause removes every row in the table; the count of removed rows returned by
     * delete is not passed on.
     */
    public void delete_shortlisttable() {
        Open();

        database.delete("ShortlistProfilesTable", null, null);
        Close();

    }



    /**
     * Removes every row whose profile_id equals the given text, which can be more than one row.
     * String.valueOf turns a null id into the text "null", so that id then matches only rows
     * storing that exact text.
     */
    public void delete_selectedshortlistprofile(String profileid) {
        Open();

        database.delete("ShortlistProfilesTable", "profile_id=?", new String[]{String.valueOf(profileid)});
        Close();

    }



    /**
     * Gets a writable connection through the helper and stores it in database. Failures are
     * printed, not thrown, so database keeps its previous value, which is null before any
     * successful open. The caller's next database call then acts on that value.
     */
    public void Open() {
        try{
            database=dbHelper.getWritableDatabase();

        }catch(Exception ex){
            ex.printStackTrace();



        }

    }
    /**
     * Closes the helper's open database, which the database field still references. Every data
     * method calls this last, so the field is not usable again until the next Open.
     */
    public void Close() {

        dbHelper.close();

    }

}
