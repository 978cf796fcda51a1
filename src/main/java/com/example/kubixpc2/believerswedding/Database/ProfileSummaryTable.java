/*
 * Caches summary profile data, including ids, gender, age, height, location, education, profession
 * and an image link, in ProfileSummaryTable as ShortlistModel rows. InsertProfileSummarydetails
 * writes one row per model, getProfileSummarydetails reads them back into new models, and
 * delete_Profile_summarytable empties the table. Each method opens the database through the helper
 * first and closes it at the end, sharing the sqLiteDatabase field set by Open.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ProfileSummaryTable extends TablesData.ProfileSummary {
    private Context context;
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    public ProfileSummaryTable(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);

    }

    /**
     * Adds one row per model in list order, each insert standing alone, so a failure partway
     * leaves the earlier rows stored; an empty list only opens and closes.
     */
    public void InsertProfileSummarydetails(ArrayList<ShortlistModel> profiles) {
        Open();
        // One instance serves every row; each iteration puts all the same keys again, so no value
        // carries over from the previous model.
        ContentValues initialValues = new ContentValues();
        for (ShortlistModel model : profiles) {
            initialValues.put("guid", model.getGuid());
            initialValues.put("profile_id", model.getProfileId());
            initialValues.put("gender", model.getGender());
            initialValues.put("last_login", model.getLastLogin());
            initialValues.put("member_type", model.getMemberType());
            initialValues.put("mother_tongue", model.getMotherToungue());
            initialValues.put("age", model.getAge());
            initialValues.put("height", model.getHeight());
            initialValues.put("denomination", model.getDenomination());

            initialValues.put("counrty", model.getCountry());
            initialValues.put("state", model.getState());
            initialValues.put("city", model.getCity());
            initialValues.put("education", model.getEducation());
            initialValues.put("profession", model.getOccupation());
            initialValues.put("image_url", model.getImgurl());
            // A value of -1 means SQLite rejected the row; it is only logged under the tag summary
            // and the loop continues.
            long v = sqLiteDatabase.insert("ProfileSummaryTable", null, initialValues);
            Log.i("summary", "" + v);
        }
        Close();
    }

    public ArrayList<ShortlistModel> getProfileSummarydetails() {
        Open();
        ArrayList<ShortlistModel> arrayList = new ArrayList<>();
        // DISTINCT removes rows that match in every column, so identical stored rows come back
        // once.
        Cursor c = sqLiteDatabase.rawQuery("select distinct * from ProfileSummaryTable", null);
        try {
            // An empty result skips the loop and returns an empty list.
            if (c.moveToFirst()) {
                do {
                    ShortlistModel model = new ShortlistModel();
                    model.setProfileId(c.getString(c.getColumnIndex("profile_id")));
                    model.setGender(c.getString(c.getColumnIndex("gender")));
                    model.setLastLogin(c.getString(c.getColumnIndex("last_login")));
                    model.setMemberType(c.getString(c.getColumnIndex("member_type")));

                    model.setAge(c.getString(c.getColumnIndex("age")));
                    model.setHeight(c.getString(c.getColumnIndex("height")));
                    model.setDenomination(c.getString(c.getColumnIndex("denomination")));
                    model.setMotherToungue(c.getString(c.getColumnIndex("mother_tongue")));

                    model.setCountry(c.getString(c.getColumnIndex("counrty")));
                    model.setState(c.getString(c.getColumnIndex("state")));
                    model.setCity(c.getString(c.getColumnIndex("city")));
                    model.setEducation(c.getString(c.getColumnIndex("education")));
                    model.setOccupation(c.getString(c.getColumnIndex("profession")));
                    model.setImgurl(c.getString(c.getColumnIndex("image_url")));

                    // Added only once all its fields are set, so a row that throws partway is left
                    // out.
                    arrayList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // Printed only: the list keeps the rows read before the error, and the cursor and
            // database are still closed below.
            e.printStackTrace();
        }
        c.close();
        Close();
        return arrayList;
    }

    /**
     * A null where clause deletes all rows but keeps the table for later inserts.
     */
    public void delete_Profile_summarytable() {
        Open();
        sqLiteDatabase.delete("ProfileSummaryTable", null, null);
        Close();
    }


    /**
     * If opening throws, the error is only printed and sqLiteDatabase keeps its earlier value,
     * which is null before the first successful open.
     */
    public void Open() {
        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Close() {
        dbHelper.close();
    }
}
