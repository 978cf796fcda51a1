/*
 * Keeps notification entries in the SQLite table NotificationsViewTable: InsertNotificationView
 * writes one row per NotificationModel and getNotifications reads them back into new models. Both
 * open the database through the shared helper before their work and close it afterwards, and they
 * use the same four column names on each side.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.NotificationModel;

import java.util.ArrayList;

public class NotificationsViewTables extends TablesData.Notifications {
    private Context context;
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    public NotificationsViewTables(Context context) {
        this.context = context;
        this.dbHelper = new DBHelper(this.context);

    }

    /**
     * An empty list only opens and closes; rows are inserted one at a time, so those written
     * before a failure remain.
     */
    public void InsertNotificationView(ArrayList<NotificationModel> notifications) {
        Open();
        // Reused for every row; this works because all four keys are put again on each iteration.
        ContentValues initialValues = new ContentValues();
        for (NotificationModel model : notifications) {
            initialValues.put("profile_id", model.getProfile_id());
            initialValues.put("type", model.getType());
            initialValues.put("imag_url", model.getImage());
            initialValues.put("msg_date", model.getDates());
            // The row id, or -1 if SQLite rejected the row, is only logged under the tag noti and
            // does not stop the loop.
            long v = sqLiteDatabase.insert("NotificationsViewTable", null, initialValues);
            Log.i("noti", "" + v);
        }
        Close();
    }

    public ArrayList<NotificationModel> getNotifications() {
        Open();
        ArrayList<NotificationModel> arrayList = new ArrayList<>();
        // DISTINCT drops rows that are identical in every column; the result is an empty list, not
        // null, when nothing is stored.
        Cursor c = sqLiteDatabase.rawQuery("Select distinct * from NotificationsViewTable", null);
        try {
            if (c.moveToFirst()) {
                do {
                    NotificationModel model = new NotificationModel();
                    model.setProfile_id(c.getString(c.getColumnIndex("profile_id")));
                    model.setType(c.getString(c.getColumnIndex("type")));
                    model.setDates(c.getString(c.getColumnIndex("msg_date")));
                    model.setImage(c.getString(c.getColumnIndex("imag_url")));

                    arrayList.add(model);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // Printed only; rows read before the failure are still returned.
            e.printStackTrace();
        }
        c.close();
        Close();
        return arrayList;
    }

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
