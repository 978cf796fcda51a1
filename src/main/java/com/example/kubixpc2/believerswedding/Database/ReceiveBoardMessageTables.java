/*
 * Caches board message entries in ReceiveBoardMessageTable as ReceiveBoardMessage rows holding
 * profile details such as age, height, location and profession. InsertReceiveBordMessagedetails
 * writes one row per model, getReceiveBoardMessages reads them back into new models, and
 * delete_ReceiveBoardMsgtable clears the table. Each method opens the database through the helper,
 * stores the handle in the shared sqLiteDatabase field, and closes it when done.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;

import java.util.ArrayList;

public class ReceiveBoardMessageTables extends TablesData.ReceiveBoardMessage {
    private Context context;
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    public ReceiveBoardMessageTables(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);
    }

    /**
     * One row per message in list order; each insert stands on its own, so earlier rows survive a
     * later failure, and an empty list just opens and closes.
     */
    public void InsertReceiveBordMessagedetails(ArrayList<ReceiveBoardMessage> messages) {
        Open();
        // Reused across rows; every iteration puts the same keys again, replacing the previous
        // message's values.
        ContentValues initialValues = new ContentValues();
        for (ReceiveBoardMessage model : messages) {
            initialValues.put("guid", model.getGuid());
            initialValues.put("profile_id", model.getProfile_id());
            initialValues.put("last_login", model.getLast_login());
            initialValues.put("member_type", model.getMember_type());
            initialValues.put("member_type", model.getMember_type());
            initialValues.put("mother_tongue", model.getMother_toungue());
            initialValues.put("age", model.getAge());
            initialValues.put("height", model.getHeight());
            initialValues.put("denomination", model.getDenomination());

            initialValues.put("counrty", model.getCountry());
            initialValues.put("state", model.getState());
            initialValues.put("city", model.getCity());
            initialValues.put("education", model.getEducation());
            initialValues.put("profession", model.getOccupation());
            // Returns the row id, or -1 when the row is rejected; it is only logged under boardmsg
            // and the loop goes on.
            long v = sqLiteDatabase.insert("ReceiveBoardMessageTable", null, initialValues);
            Log.i("boardmsg", "" + v);
        }
        Close();
    }

    public ArrayList<ReceiveBoardMessage> getReceiveBoardMessages() {
        Open();
        ArrayList<ReceiveBoardMessage> arrayList = new ArrayList<>();
        // DISTINCT returns rows that are identical in every column only once; an empty table
        // yields an empty list.
        Cursor c = sqLiteDatabase.rawQuery("select distinct  * from ReceiveBoardMessageTable", null);
        try {
            if (c.moveToFirst()) {
                do {
                    // A new model per row, added to the list only after all its fields are set.
                    ReceiveBoardMessage model = new ReceiveBoardMessage();

                    model.setProfile_id(c.getString(c.getColumnIndex("profile_id")));
                    model.setLast_login(c.getString(c.getColumnIndex("last_login")));
                    model.setMember_type(c.getString(c.getColumnIndex("member_type")));
                    model.setAge(c.getString(c.getColumnIndex("age")));
                    model.setHeight(c.getString(c.getColumnIndex("height")));
                    model.setDenomination(c.getString(c.getColumnIndex("denomination")));
                    model.setMother_toungue(c.getString(c.getColumnIndex("mother_tongue")));
                    model.setCountry(c.getString(c.getColumnIndex("counrty")));
                    model.setState(c.getString(c.getColumnIndex("state")));
                    model.setCity(c.getString(c.getColumnIndex("city")));
                    model.setEducation(c.getString(c.getColumnIndex("education")));
                    model.setOccupation(c.getString(c.getColumnIndex("profession")));


                    arrayList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // Printed only; the caller receives the rows read before the error, and the closes
            // below still run.
            e.printStackTrace();
        }
        c.close();
        Close();
        return arrayList;
    }

    /**
     * With a null where clause every row is deleted; the table stays for later inserts.
     */
    public void delete_ReceiveBoardMsgtable() {
        Open();
        sqLiteDatabase.delete("ReceiveBoardMessageTable", null, null);
        Close();
    }


    /**
     * A failure here is only printed and leaves sqLiteDatabase at its earlier value, null if this
     * instance never opened, so the following database call is the one that fails.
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
