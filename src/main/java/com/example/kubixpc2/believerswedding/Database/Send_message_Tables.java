/*
 * Stores messages the user has sent in the SQLite table SendmessageTable, with methods to insert a
 * batch, read them all back and clear the table. Each public method opens a writable database from
 * the DBHelper created in the constructor and closes the helper before returning, so no connection
 * persists between calls. It reuses the ReceiveMessage model for sent messages, writing five
 * columns and reading four of them back.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;

import java.util.ArrayList;

public class Send_message_Tables extends TablesData.Sendmessages {

    /**
     * Assigned in Open and valid until Close. If opening fails, it keeps its previous value, null
     * initially.
     */
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    private Context context;
    public Send_message_Tables(Context context){
        this.context=context;
        dbHelper=new DBHelper(context);
    }

    /**
     * Adds one row per message in list order. An empty list writes nothing but still opens and
     * closes the database.
     */
    public void InsertSendMessages(ArrayList<ReceiveMessage> messageArrayList){
        Open();
        // The ContentValues is shared across iterations. All five keys are replaced on each pass,
        // so each row holds only the current message's values.
        ContentValues cv = new ContentValues();
        for(ReceiveMessage receiveMessage:messageArrayList){

            cv.put("guid", receiveMessage.getGuid());
            cv.put("msg_date", receiveMessage.getCreated_on());
            cv.put("message", receiveMessage.getMessage());
            // The sender column here is named requestfrom, unlike request_from in
            // ReceivedmessageTable. The read below must use the same key.
            cv.put("requestfrom", receiveMessage.getRequest_from());
            cv.put("request_to", receiveMessage.getRequest_to());

            // Returns the inserted row id, or -1 on failure. The value is only logged and the
            // remaining messages are still inserted.
            long i = sqLiteDatabase.insert("SendmessageTable",
                    null, cv);
            Log.i("send",i+"");
        }
        Close();
    }

    //    Get Send message Table Data...
    public ArrayList<ReceiveMessage> getSendMessage() {
        Open();
        ArrayList<ReceiveMessage> messageList = new ArrayList<ReceiveMessage>();
        // distinct drops only rows equal in every column, guid included.
        String query = "select distinct * from SendmessageTable";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        try {
            // When the table is empty, moveToFirst returns false and the empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    ReceiveMessage receiveMessage =
                            new ReceiveMessage();
                    receiveMessage.setCreated_on(cursor.getString(cursor
                            .getColumnIndex("msg_date")));
                    receiveMessage.setMessage(cursor.getString(cursor
                            .getColumnIndex("message")));
                    // guid is not read back into the returned objects.
                    receiveMessage.setRequest_from(cursor.getString(cursor
                            .getColumnIndex("requestfrom")));
                    // Unlike the received-message read, the addressee is restored here too.
                    receiveMessage.setRequest_to(cursor.getString(cursor
                            .getColumnIndex("request_to")));

                    messageList.add(receiveMessage);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // An exception mid-read stops the loop, and the rows already added are still returned.
            e.printStackTrace();
        }

        // Closed after the try, so the cursor is released on either path.
        cursor.close();
        Close();

        return messageList;
    }

    //    Delete All Data In Send Message Table...

    public void delete_send_message_table() {
        Open();
        // Passing null as the where clause deletes every row in the table.
        long deleteState = sqLiteDatabase
                .delete("SendmessageTable", null, null);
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

        // Closing the helper closes the database from Open, so sqLiteDatabase must not be used
        // again until the next Open.
        dbHelper.close();
    }
}
