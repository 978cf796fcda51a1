/*
 * Keeps contact-view summary figures in ContactViewTable. A ProfileSummaryModel is stored as one
 * row, all rows are read back as models, and the table can be cleared. Each method opens the
 * helper's writable database, does its single task on the shared sqLiteDatabase field, then closes
 * it again.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.kubixpc2.believerswedding.Models.MenuModels.ProfileSummaryModel;

import java.util.ArrayList;

public class ViewContactDetailsTaables extends TablesData.ContactView {

    DBHelper dbHelper;
    SQLiteDatabase sqLiteDatabase;
    private Context context;

    public ViewContactDetailsTaables(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context);
    }


    /**
     * Adds one new row per call and replaces nothing, so a later read returns every summary
     * inserted since the last delete_ContactViewtable. The insert's row id, or -1 on failure, is
     * discarded, so this method does not report whether the write succeeded.
     */
    public void InsertContactViewSummarydetails(ProfileSummaryModel profileSummaryModel) {

        Open();
        ContentValues contentValues = new ContentValues();

        contentValues.put("total_contact", profileSummaryModel.getContact_detail());
        contentValues.put("total_express", profileSummaryModel.getExpress_interest());
        contentValues.put("view_contact", profileSummaryModel.getContact_Details_view());
        contentValues.put("view_express_contact", profileSummaryModel.getExpress_Interests_view());
        contentValues.put("unused_contact", profileSummaryModel.getUnused_contact_detail());

        contentValues.put("unused_express", profileSummaryModel.getUnused_express_interest());
        // The column is spelt mmember_types, and the read method uses the same spelling; both must
        // change together.
        contentValues.put("mmember_types", profileSummaryModel.getMember_type());
        contentValues.put("expire_date", profileSummaryModel.getValidity());

        sqLiteDatabase.insert("ContactViewTable", null, contentValues);

        Close();


    }


    /**
     * Returns one model per distinct row, with every field read as a string. An empty table gives
     * an empty list, not null.
     */
    public ArrayList<ProfileSummaryModel> getContactViewSummarydetails() {
        Open();

        ArrayList<ProfileSummaryModel> arrayList_profileModels = new ArrayList<>();

        // DISTINCT collapses rows that are identical in every column, so the same summary inserted
        // twice is returned once.
        Cursor cursor = sqLiteDatabase.rawQuery("select distinct * from ContactViewTable", null);


        try {

            // moveToFirst is false when there are no rows, which skips the do/while entirely.
            if (cursor.moveToFirst()) {

                do {

                    ProfileSummaryModel summaryModel = new ProfileSummaryModel();

                    summaryModel.setContact_detail(cursor.getString(cursor.getColumnIndex("total_contact")));
                    summaryModel.setExpress_interest(cursor.getString(cursor.getColumnIndex("total_express")));
                    summaryModel.setContact_Details_view(cursor.getString(cursor.getColumnIndex("view_contact")));
                    summaryModel.setExpress_Interests_view(cursor.getString(cursor.getColumnIndex("view_express_contact")));
                    summaryModel.setUnused_contact_detail(cursor.getString(cursor.getColumnIndex("unused_contact")));


                    summaryModel.setUnused_express_interest(cursor.getString(cursor.getColumnIndex("unused_express")));
                    summaryModel.setMember_type(cursor.getString(cursor.getColumnIndex("mmember_types")));
                    summaryModel.setValidity(cursor.getString(cursor.getColumnIndex("expire_date")));


                    // The model is added only after all eight setters have run, so a row that
                    // throws partway is not added.
                    arrayList_profileModels.add(summaryModel);


                } while (cursor.moveToNext());

            }
        } catch (Exception ep) {
            // A missing column makes getColumnIndex return -1 and the read throw. The exception is
            // printed, and the rows read so far are returned after the cursor and connection are
            // closed.
            ep.printStackTrace();
        }


        cursor.close();

        Close();
        return arrayList_profileModels;
    }



    public void delete_ContactViewtable() {
        Open();
        // A null where clause removes every stored summary.
        sqLiteDatabase.delete("ContactViewTable", null, null);
        Close();
    }

    /**
     * A failure to open is printed, not thrown, so sqLiteDatabase keeps its previous value, which
     * is null before the first successful open.
     */
    public void Open() {

        try
        {
            sqLiteDatabase = dbHelper.getWritableDatabase();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Closes the helper's database; sqLiteDatabase still refers to it, so the next data call must
     * go through Open first.
     */
    public void Close() {

        dbHelper.close();
    }

}
