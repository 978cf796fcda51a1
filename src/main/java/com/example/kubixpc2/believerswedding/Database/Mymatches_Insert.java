/*
 * Caches full profile records in the SQLite table ProfileViewTable and turns them back into
 * ShortlistModel objects. matches_insert writes one row per model, getShortlistModels_db rebuilds
 * a model from every row, and delete_profileviewtable empties the table. Each of the three starts
 * with Open, which stores a writable handle in the shared sqLiteDatabase field, and ends with
 * Close, which calls the helper's close(), so every call goes through Open again. The writer and
 * the reader name the same columns by literal strings, so renaming a column means changing both
 * methods together.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class Mymatches_Insert extends TablesData.Mymatches {

    /**
     * Used only by the constructor to build the helper.
     */
    private Context context;
    /**
     * Assigned by Open at the start of every public operation and still referring to the last
     * handle after Close, so it is only meant for use between an Open and its Close; calls on one
     * instance must not overlap, since they all share this single field.
     */
    public SQLiteDatabase sqLiteDatabase;
    /**
     * Created once per instance and reused by every Open and Close.
     */
    public DBHelper dbHelper;

    /**
     * Builds the helper but opens nothing; the database is first opened by whichever public method
     * runs Open.
     */
    public Mymatches_Insert(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);

    }

    /**
     * Adds one ProfileViewTable row per model, in list order, and an empty list just opens and
     * closes. Each insert stands alone with no surrounding transaction, so rows written before a
     * failure stay in the table. A null list throws at the loop after Open has run, and Close is
     * then never reached.
     */
    public void matches_insert(ArrayList<ShortlistModel> matches) {
        Open();
        // One ContentValues is reused for all rows. This works only because every iteration puts
        // the same full set of keys and so overwrites the previous model's values; a key put for
        // just some models would carry over into the rows after them.
        ContentValues initialValues = new ContentValues();
        for (ShortlistModel model : matches) {
            initialValues.put("guid", model.getGuid());
            initialValues.put("profile_id", model.getProfileId());
            initialValues.put("gender", model.getGender());
            initialValues.put("last_login", model.getLastLogin());
            initialValues.put("age", model.getAge());
            initialValues.put("height", model.getHeight());
            initialValues.put("weight", model.getWeight());

            initialValues.put("denomination", model.getDenomination());
            initialValues.put("division", model.getDivision());
            initialValues.put("education", model.getHighestDegree());
            initialValues.put("profession", model.getOccupation());

            // location and city both come from getCity, so the two columns hold the same value
            // when written here; when reading, the city column is applied last.
            initialValues.put("location", model.getCity());
            initialValues.put("mother_tongue", model.getMotherToungue());
            initialValues.put("profile_created", model.getProfileBy());
            initialValues.put("martial_status", model.getMaritialStatus());

            initialValues.put("language_known", model.getLanguagesKnown());
            initialValues.put("body_type", model.getBodyType());
            initialValues.put("complexion", model.getComplexion());
            initialValues.put("counrty", model.getCountry());

            initialValues.put("state", model.getState());
            initialValues.put("city", model.getCity());
            initialValues.put("blood_group", model.getBloodGroup());
            initialValues.put("physical_status", model.getPhysicalStatus());

            initialValues.put("eating", model.getEatingHabit());
            initialValues.put("smoking", model.getSmoking());
            initialValues.put("drinking", model.getDrinking());
            initialValues.put("surgery", model.getSurgery());

            initialValues.put("surgery_details", model.getSurgeryDetails());
            initialValues.put("aboutme", model.getAboutMe());
            initialValues.put("churchname", model.getChurchName());
            initialValues.put("churchaddress", model.getChurchAddress());

            initialValues.put("churchcountry", model.getChurchCountry());
            initialValues.put("churchstate", model.getChurchState());
            initialValues.put("churchcity", model.getChurchCity());
            initialValues.put("division", model.getDivision());
            initialValues.put("borg_again", model.getBornAgain());

            initialValues.put("attend_church", model.getChurchYear());
            initialValues.put("church_ministry", model.getMinistryDetail());
            initialValues.put("area_work", model.getAreaOfWork());

            initialValues.put("company_name", model.getNameOfTheCompany());
            initialValues.put("year_experience", model.getWorkExperence());
            initialValues.put("work_status", model.getWorkStatus());


            initialValues.put("resident_address", model.getResidenStatus());
            initialValues.put("pincode", model.getPincode());
            initialValues.put("annual_income", model.getAnnualIncome());

            initialValues.put("family_value", model.getFamilyValues());
            initialValues.put("family_type", model.getFamilyType());
            initialValues.put("family_satus", model.getFamilyStatus());

            initialValues.put("fathername", model.getFatherName());
            initialValues.put("father_occupation", model.getFathersOccupation());
            initialValues.put("father_saved", model.getFatherSaved());


            initialValues.put("mother_name", model.getMotherName());
            initialValues.put("mother_occupation", model.getMothersOccupation());
            initialValues.put("mother_saved", model.getMotherSaved());

            initialValues.put("no_brother", model.getNoOfBrothers());
            initialValues.put("brother_married", model.getBrothersMarried());
            initialValues.put("brother_saved", model.getBrotherSaved());

            initialValues.put("no_sister", model.getNoOfSisters());
            initialValues.put("sister_married", model.getSisterMarried());
            initialValues.put("sister_saved", model.getSisterSaved());


            initialValues.put("orgin", model.getAncesteralFamilyOrigin());
            initialValues.put("about_family", model.getAboutMyFamily());
            initialValues.put("pmartial_status", model.getPmaritialStatus());

            initialValues.put("page", model.getAgefrom());
            initialValues.put("pageto", model.getAgeto());

            initialValues.put("pheight", model.getHeightFrom());
            initialValues.put("pheightto", model.getHeightTo());

            initialValues.put("pweight", model.getWeightFrom());

            initialValues.put("pmother_tongue", model.getPmotherTongue());
            initialValues.put("pdenomination", model.getPdenomination());
            initialValues.put("pdivision", model.getPdivision());

            initialValues.put("peducation", model.getPhighestDegree());
            initialValues.put("poccupation", model.getPoccupation());
            initialValues.put("pbody_type", model.getPbodytype());
            initialValues.put("pcomplexion", model.getPcomplexion());

            initialValues.put("counrty_livin", model.getPcountryLivingIn());
            initialValues.put("state_livein", model.getPstate());
            initialValues.put("relocate", model.getRelocate());

            initialValues.put("religus_background", model.getReligiousBackground());
            initialValues.put("pphysical_status", model.getPphysicalStatus());

            initialValues.put("peating", model.getPeatingHabits());
            initialValues.put("psmoking", model.getPsmokingHabits());
            initialValues.put("pdrinking", model.getPdrinkingHabits());
            initialValues.put("pannual_income", model.getPannualFamilyIncome());
            initialValues.put("about_partner", model.getPaboutMyPartner());

            initialValues.put("jewels", model.getBrideWearJewels());
            initialValues.put("image_url", model.getImgurl());
            // insert returns the new row id, or -1 when SQLite rejects the row, rather than
            // throwing; the result is not checked, so a rejected model is skipped and the loop
            // goes on with the next one.
            sqLiteDatabase.insert("ProfileViewTable", null, initialValues);
        }
        // Reached only if the loop finishes without an exception.
        Close();
    }

    /**
     * Builds one new ShortlistModel per ProfileViewTable row, in the order the query returns them,
     * and returns an empty list rather than null when the table has no rows.
     */
    public ArrayList<ShortlistModel> getShortlistModels_db() {
        Open();
        ArrayList<ShortlistModel> arrayList = new ArrayList<>();
        // Unlike the readers of the other tables, this query has no DISTINCT, so every stored row
        // becomes its own model even if two rows are identical.
        Cursor c = sqLiteDatabase.rawQuery("Select * from ProfileViewTable", null);
        try {
            // moveToFirst is false on an empty result, which skips the loop; the do-while reads
            // the current row before moveToNext advances, so the first row is not skipped.
            if (c.moveToFirst()) {
                do {
                    // A fresh model per row keeps the list entries independent of each other.
                    ShortlistModel model = new ShortlistModel();
                    // Every value is looked up by column name, so only the names matter, not the
                    // column order; each is read as a string, and a NULL column gives a null
                    // string.
                    model.setGuid(c.getString(c.getColumnIndex("guid")));
                    model.setProfileId(c.getString(c.getColumnIndex("profile_id")));
                    model.setGender(c.getString(c.getColumnIndex("gender")));

                    model.setLastLogin(c.getString(c.getColumnIndex("last_login")));
                    model.setAge(c.getString(c.getColumnIndex("age")));
                    model.setHeight(c.getString(c.getColumnIndex("height")));


                    model.setWeight(c.getString(c.getColumnIndex("weight")));
                    model.setDenomination(c.getString(c.getColumnIndex("denomination")));
                    model.setDivision(c.getString(c.getColumnIndex("division")));
                    model.setHighestDegree(c.getString(c.getColumnIndex("education")));

                    model.setOccupation(c.getString(c.getColumnIndex("profession")));
                    // The city is set here from location and set again from the city column
                    // further down; the later call wins, so the model keeps the city column's
                    // value.
                    model.setCity(c.getString(c.getColumnIndex("location")));
                    model.setMotherToungue(c.getString(c.getColumnIndex("mother_tongue")));
                    model.setProfileBy(c.getString(c.getColumnIndex("profile_created")));

                    model.setMaritialStatus(c.getString(c.getColumnIndex("martial_status")));
                    model.setLanguagesKnown(c.getString(c.getColumnIndex("language_known")));
                    model.setBodyType(c.getString(c.getColumnIndex("body_type")));
                    model.setComplexion(c.getString(c.getColumnIndex("complexion")));

                    model.setCountry(c.getString(c.getColumnIndex("counrty")));
                    model.setState(c.getString(c.getColumnIndex("state")));
                    model.setCity(c.getString(c.getColumnIndex("city")));
                    model.setBloodGroup(c.getString(c.getColumnIndex("blood_group")));

                    model.setPhysicalStatus(c.getString(c.getColumnIndex("physical_status")));
                    model.setEatingHabit(c.getString(c.getColumnIndex("eating")));
                    model.setSmoking(c.getString(c.getColumnIndex("smoking")));
                    model.setDrinking(c.getString(c.getColumnIndex("drinking")));

                    model.setSurgery(c.getString(c.getColumnIndex("surgery")));
                    model.setSurgeryDetails(c.getString(c.getColumnIndex("surgery_details")));
                    model.setAboutMe(c.getString(c.getColumnIndex("aboutme")));
                    model.setChurchName(c.getString(c.getColumnIndex("churchname")));

                    model.setChurchAddress(c.getString(c.getColumnIndex("churchaddress")));
                    model.setChurchCountry(c.getString(c.getColumnIndex("churchcountry")));
                    model.setChurchState(c.getString(c.getColumnIndex("churchstate")));
                    model.setChurchCity(c.getString(c.getColumnIndex("churchcity")));

                    model.setDivision(c.getString(c.getColumnIndex("division")));
                    model.setBornAgain(c.getString(c.getColumnIndex("borg_again")));
                    model.setChurchYear(c.getString(c.getColumnIndex("attend_church")));
                    model.setMinistryDetail(c.getString(c.getColumnIndex("church_ministry")));

                    model.setAreaOfWork(c.getString(c.getColumnIndex("area_work")));
                    model.setNameOfTheCompany(c.getString(c.getColumnIndex("company_name")));
                    model.setWorkExperence(c.getString(c.getColumnIndex("year_experience")));
                    model.setWorkStatus(c.getString(c.getColumnIndex("work_status")));

                    model.setResidenStatus(c.getString(c.getColumnIndex("resident_address")));
                    // If a column is missing, getColumnIndex gives -1 and getString throws; the
                    // catch below then ends the loop and returns only the rows added before it.
                    model.setPincode(c.getString(c.getColumnIndex("pincode")));
                    model.setAnnualIncome(c.getString(c.getColumnIndex("annual_income")));
                    model.setFamilyValues(c.getString(c.getColumnIndex("family_value")));

                    model.setFamilyType(c.getString(c.getColumnIndex("family_type")));
                    model.setFamilyStatus(c.getString(c.getColumnIndex("family_satus")));
                    model.setFatherName(c.getString(c.getColumnIndex("fathername")));
                    model.setFathersOccupation(c.getString(c.getColumnIndex("father_occupation")));

                    model.setFatherSaved(c.getString(c.getColumnIndex("father_saved")));
                    model.setMotherName(c.getString(c.getColumnIndex("mother_name")));
                    model.setMothersOccupation(c.getString(c.getColumnIndex("mother_occupation")));
                    model.setMotherSaved(c.getString(c.getColumnIndex("mother_saved")));
                    model.setNoOfBrothers(c.getString(c.getColumnIndex("no_brother")));
                    model.setBrothersMarried(c.getString(c.getColumnIndex("brother_married")));
                    model.setBrotherSaved(c.getString(c.getColumnIndex("brother_saved")));
                    model.setNoOfSisters(c.getString(c.getColumnIndex("no_sister")));
                    model.setSisterMarried(c.getString(c.getColumnIndex("sister_married")));
                    model.setSisterSaved(c.getString(c.getColumnIndex("sister_saved")));
                    model.setAboutMyFamily(c.getString(c.getColumnIndex("about_family")));
                    model.setAncesteralFamilyOrigin(c.getString(c.getColumnIndex("orgin")));
                    model.setPmaritialStatus(c.getString(c.getColumnIndex("pmartial_status")));
                    model.setAgefrom(c.getString(c.getColumnIndex("page")));
                    model.setAgeto(c.getString(c.getColumnIndex("pageto")));
                    model.setHeightFrom(c.getString(c.getColumnIndex("pheight")));
                    model.setHeightTo(c.getString(c.getColumnIndex("pheightto")));
                    model.setWeightFrom(c.getString(c.getColumnIndex("pweight")));
                    model.setPmotherTongue(c.getString(c.getColumnIndex("pmother_tongue")));
                    model.setPdenomination(c.getString(c.getColumnIndex("pdenomination")));
                    model.setPdivision(c.getString(c.getColumnIndex("pdivision")));
                    model.setPhighestDegree(c.getString(c.getColumnIndex("peducation")));
                    model.setPoccupation(c.getString(c.getColumnIndex("poccupation")));
                    model.setPbodytype(c.getString(c.getColumnIndex("pbody_type")));
                    model.setPcomplexion(c.getString(c.getColumnIndex("pcomplexion")));
                    model.setPcountryLivingIn(c.getString(c.getColumnIndex("counrty_livin")));
                    model.setPstate(c.getString(c.getColumnIndex("state_livein")));
                    model.setRelocate(c.getString(c.getColumnIndex("relocate")));
                    model.setReligiousBackground(c.getString(c.getColumnIndex("religus_background")));
                    model.setPphysicalStatus(c.getString(c.getColumnIndex("pphysical_status")));
                    model.setPeatingHabits(c.getString(c.getColumnIndex("peating")));
                    model.setPsmokingHabits(c.getString(c.getColumnIndex("psmoking")));
                    model.setPdrinkingHabits(c.getString(c.getColumnIndex("pdrinking")));
                    model.setPannualFamilyIncome(c.getString(c.getColumnIndex("pannual_income")));
                    model.setPaboutMyPartner(c.getString(c.getColumnIndex("about_partner")));
                    model.setBrideWearJewels(c.getString(c.getColumnIndex("jewels")));
                    model.setImgurl(c.getString(c.getColumnIndex("image_url")));

                    // Added only after every field is set, so a row that throws partway is left
                    // out of the list entirely.
                    arrayList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // The exception is only printed, so the caller gets whatever rows were added before
            // it, and the cursor and database are still closed below.
            e.printStackTrace();
        }
        // The cursor is closed before Close, once every row has been copied into a model, so the
        // returned list does not depend on the cursor.
        c.close();
        Close();
        return arrayList;
    }

    /**
     * Passing null as the where clause deletes every row; the table itself stays, so
     * matches_insert can write into it again afterwards.
     */
    public void delete_profileviewtable() {
        Open();
        sqLiteDatabase.delete("ProfileViewTable", null, null);
        Close();
    }


    /**
     * Must run before any use of sqLiteDatabase. If getWritableDatabase throws, the error is only
     * printed and the field keeps its previous value, null on an instance that has never opened,
     * so the caller's next database call fails instead.
     */
    public void Open() {
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only closes the helper; sqLiteDatabase is not cleared, so it still refers to the last handle
     * until the next Open replaces it.
     */
    public void Close() {
        dbHelper.close();
    }

}
