/*
 * Keeps received replies in the SQLite table ReplyReceivedmessageTable, with methods to insert a
 * batch, read them all back and delete them all. Every public method calls Open to get a writable
 * database from the DBHelper made in the constructor and calls Close at its end, so no connection
 * stays open between calls. ReplyMessage objects are written with seven columns and read back with
 * only date, reply text and sender restored.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReplyMessage;

import java.util.ArrayList;

public class Received_Reply_message_Tables extends TablesData.ReplyRecivemessages {

    /**
     * Valid only between Open and Close. It stays at its old value, null at first, if opening
     * fails.
     */
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    private Context context;
    public Received_Reply_message_Tables(Context context){
        this.context=context;
        dbHelper=new DBHelper(context);
    }

    /**
     * Writes one row per reply in list order. An empty list opens and closes the database without
     * inserting.
     */
    public void InsertReplyReceiveMessages(ArrayList<ReplyMessage> messageArrayList){
        Open();
        // The same ContentValues is refilled for each reply, so a row never keeps another reply's
        // values: every key is overwritten on each pass.
        ContentValues cv = new ContentValues();
        for(ReplyMessage replymessage:messageArrayList){

            cv.put("guid", replymessage.getGuid());
            cv.put("pguid", replymessage.getPguid());
            // profile_id and requestfrom are both filled from getRequest_from, so the two columns
            // always hold the same value.
            cv.put("profile_id", replymessage.getRequest_from());
            cv.put("msg_date", replymessage.getCreated_on());
            // The message text goes into the column named replymessage, which the read below uses
            // as well.
            cv.put("replymessage", replymessage.getMessage());
            cv.put("requestfrom", replymessage.getRequest_from());
            cv.put("request_to", replymessage.getRequest_to());

            // Returns the new row id, or -1 on failure. Failures are only logged and do not stop
            // the loop.
            long i = sqLiteDatabase.insert("ReplyReceivedmessageTable",
                    null, cv);
            Log.i("reply",i+"");
        }
        Close();
    }

    //    Get Reply Receive message Table Data...
    public ArrayList<ReplyMessage> getReplyReceiveMessage() {
        Open();
        ArrayList<ReplyMessage> messageList = new ArrayList<ReplyMessage>();
        // distinct drops only rows that match in all columns, so rows with different guids all
        // come back.
        String query = "select distinct * from ReplyReceivedmessageTable";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        try {
            // An empty table skips the loop and returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    ReplyMessage replyMessage =
                            new ReplyMessage();
                    // guid, pguid, profile_id and request_to are stored but not restored here.
                    replyMessage.setCreated_on(cursor.getString(cursor
                            .getColumnIndex("msg_date")));
                    replyMessage.setMessage(cursor.getString(cursor
                            .getColumnIndex("replymessage")));
                    replyMessage.setRequest_from(cursor.getString(cursor
                            .getColumnIndex("requestfrom")));

                    messageList.add(replyMessage);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // A failure while reading ends the loop early and returns whatever rows were already
            // added.
            e.printStackTrace();
        }

        // The cursor is closed after the try, so it is released on both the normal and the
        // exception path.
        cursor.close();
        Close();

        return messageList;
    }

    //    Delete All Data In Reply Receive Message Table...

    public void delete_receiveReply_message_table() {
        Open();
        // With a null where clause, every row in the table is deleted.
        long deleteState = sqLiteDatabase
                .delete("ReplyReceivedmessageTable", null, null);
        Log.i("deleteId1",deleteState+"");
        Close();

    }

    public void Open() {
        try{
            sqLiteDatabase = dbHelper.getWritableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void Close() {

        // This also closes the database obtained in Open, so sqLiteDatabase is unusable until the
        // next Open.
        dbHelper.close();
    }
}
