/*
 * Stores success stories in SuccessStoriesTable. A list of Success_StoriesModel objects is written
 * one row per story, read back as new models, or cleared. Each method wraps its work in Open and
 * Close on the shared sqLiteDatabase field.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;

import java.util.ArrayList;

public class SucessStoryTable extends TablesData.SuccessStories {

    DBHelper dbHelper;
    SQLiteDatabase sqLiteDatabase;
    private Context context;

    public SucessStoryTable(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context);
    }


    public void InsertSuccssStories(ArrayList<Success_StoriesModel> arrayList_successStories) {

        Open();
        // Reused for every story. All four keys are put again on each pass, so no value carries
        // over from the previous story.
        ContentValues contentValues = new ContentValues();

        for (Success_StoriesModel model : arrayList_successStories) {

            contentValues.put("groom_details", model.getGroom_name());
            contentValues.put("bride_details", model.getBride_name());
            contentValues.put("details", model.getComments());
            contentValues.put("imageurl", model.getPhoto1());



            // Returns the new row id, or -1 on failure. The value is only logged, and the loop
            // continues with the next story.
            long datas = sqLiteDatabase.insert("SuccessStoriesTable", null, contentValues);
            Log.i("datas", datas + "");

        }

        Close();

    }


    public ArrayList<Success_StoriesModel> getSuccessStories() {
        Open();


        ArrayList<Success_StoriesModel> arrayListSuccessStories = new ArrayList<>();


        // Rows identical in all four columns come back once. An empty table yields an empty list.
        Cursor cursor = sqLiteDatabase.rawQuery("select distinct * from SuccessStoriesTable", null);


        try {

            if (cursor.moveToFirst()) {

                do {

                    Success_StoriesModel success_storiesModel = new Success_StoriesModel();


                    success_storiesModel.setGroom_name(cursor.getString(cursor.getColumnIndex("groom_details")));
                    success_storiesModel.setBride_name(cursor.getString(cursor.getColumnIndex("bride_details")));
                    success_storiesModel.setComments(cursor.getString(cursor.getColumnIndex("details")));
                    // The column names here must match those used by the insert method, since
                    // getColumnIndex returns -1 for an unknown name and the read then throws.
                    success_storiesModel.setPhoto1(cursor.getString(cursor.getColumnIndex("imageurl")));


                    arrayListSuccessStories.add(success_storiesModel);


                } while (cursor.moveToNext());


            }


        } catch (Exception ep) {
            // A bad column name or a read error ends the loop here, and the stories read so far
            // are returned.
            ep.printStackTrace();
        }
        cursor.close();

        Close();
        return arrayListSuccessStories;

    }



    public void delete_Successtable() {
        Open();
        // A null where clause removes every story.
        sqLiteDatabase.delete("SuccessStoriesTable", null, null);
        Close();
    }

    /**
     * A failure to open is printed only, leaving sqLiteDatabase at its previous value, which is
     * null before the first success.
     */
    public void Open() {

        try {
            sqLiteDatabase = dbHelper.getWritableDatabase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void Close() {

        dbHelper.close();
    }
}
