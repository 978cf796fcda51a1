/*
 * Keeps a local copy of received messages in the SQLite table ReceivedmessageTable, with methods
 * to store a batch, read them all back and clear the table. Each public operation opens a writable
 * database through the DBHelper built in the constructor, does its work, and closes the helper
 * before it returns. No connection is held between calls, and the database field is only valid
 * between Open and Close. Rows are written from ReceiveMessage getters but read back into fresh
 * ReceiveMessage objects with only date, text and sender filled in.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;

import java.util.ArrayList;

public class ReceivedMessage_Tables extends TablesData.Recivemessages {

    /**
     * Assigned by Open. If getWritableDatabase throws, it keeps its previous value, which is null
     * before the first successful Open.
     */
    SQLiteDatabase database;
    private Context context;
    private DBHelper dbHelper;

    public ReceivedMessage_Tables(Context context) {
        this.context = context;
        dbHelper=new DBHelper(context);
    }

    /**
     * Inserts one row per list element, in list order. An empty list still opens and closes the
     * database without writing anything.
     */
    public void InsertReceiveMessages(ArrayList<ReceiveMessage> messageArrayList){
        Open();
        // A single ContentValues is reused for every element. Each put replaces the previous
        // element's value under the same key, so every row carries exactly these five columns.
        ContentValues cv = new ContentValues();
        for(ReceiveMessage receiveMessage:messageArrayList){

            cv.put("guid", receiveMessage.getGuid());
            cv.put("msg_date", receiveMessage.getCreated_on());
            cv.put("message", receiveMessage.getMessage());
            cv.put("request_from", receiveMessage.getRequest_from());
            cv.put("request_to", receiveMessage.getRequest_to());

            // insert returns the new row id, or -1 when the row could not be written. The loop
            // only logs the result and carries on with the next element either way.
            long i = database.insert("ReceivedmessageTable",
                    null, cv);
            Log.i("receive",i+"");
        }
        Close();
    }

    //    Get Receive message Table Data...
    public ArrayList<ReceiveMessage> getReceiveMessage() {
        Open();
        ArrayList<ReceiveMessage> messageList = new ArrayList<ReceiveMessage>();
        // distinct collapses only rows that are equal in every column, guid included, so rows that
        // differ only by guid are all returned.
        String query = "select distinct * from ReceivedmessageTable";
        Cursor cursor = database.rawQuery(query, null);
        try {
            // moveToFirst is false on an empty table, so the method then returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    ReceiveMessage receiveMessage =
                            new ReceiveMessage();
                    // guid and request_to are stored but not copied into the returned objects.
                    receiveMessage.setCreated_on(cursor.getString(cursor
                            .getColumnIndex("msg_date")));
                    receiveMessage.setMessage(cursor.getString(cursor
                            .getColumnIndex("message")));
                    receiveMessage.setRequest_from(cursor.getString(cursor
                            .getColumnIndex("request_from")));

                    messageList.add(receiveMessage);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // An exception part way through stops reading, and the rows gathered up to that point
            // are still returned.
            e.printStackTrace();
        }

        // The cursor is closed outside the try, so it is released whether the loop finished or
        // threw.
        cursor.close();
        Close();

        return messageList;
    }

    //    Delete All Data In Receive Message Table...

    public void delete_receive_message_table() {
        Open();
        // A null where clause removes every row in the table.
        long deleteState = database
                .delete("ReceivedmessageTable", null, null);
        Log.i("deleteId1",deleteState+"");
        Close();

    }

    public void Open() {
        try{
            database = dbHelper.getWritableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void Close() {

        // Closing the helper closes the database it handed out, so the database field must not be
        // used again until Open runs.
        dbHelper.close();
    }

}
