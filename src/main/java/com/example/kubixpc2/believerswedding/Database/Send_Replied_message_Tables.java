/*
 * Keeps replies the user has sent in the SQLite table SendRepliedmessageTable, with methods to
 * insert a list, read everything back and clear it. Each public method opens a writable database
 * through the DBHelper built in the constructor and closes it again before returning, so the
 * sqLiteDatabase field is only meaningful between those two calls. ReplyMessage objects go in with
 * seven columns and come back with four of them set.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReplyMessage;

import java.util.ArrayList;

public class Send_Replied_message_Tables extends  TablesData.SendRepliedmessages {
    /**
     * Written by Open. If getWritableDatabase throws, it keeps its old value, which is null before
     * the first success.
     */
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    private Context context;
    public Send_Replied_message_Tables(Context context){
        this.context=context;
        dbHelper=new DBHelper(context);
    }

    /**
     * Inserts one row per reply in list order. An empty list still opens and closes the database.
     */
    public void InsertSendRepliedMessage(ArrayList<ReplyMessage> messageArrayList){
        Open();
        // One ContentValues serves every reply. Each of the seven keys is overwritten on every
        // pass, so rows never mix values from different replies.
        ContentValues cv = new ContentValues();
        for(ReplyMessage replymessage:messageArrayList){

            cv.put("guid", replymessage.getGuid());
            cv.put("pguid", replymessage.getPguid());
            // profile_id is taken from getRequest_from, the same source as requestfrom, so the two
            // columns always match.
            cv.put("profile_id", replymessage.getRequest_from());
            cv.put("msg_date", replymessage.getCreated_on());
            // In this table the reply text column is message, not replymessage as in the
            // received-reply table, and the read below uses message to match.
            cv.put("message", replymessage.getMessage());
            cv.put("requestfrom", replymessage.getRequest_from());
            cv.put("request_to", replymessage.getRequest_to());

            // insert returns the row id, or -1 on failure. A failed row is only logged and the
            // loop goes on.
            long i = sqLiteDatabase.insert("SendRepliedmessageTable",
                    null, cv);
            Log.i("sendreply",i+"");
        }
        Close();
    }

    //    Get Send Replied message Table Data...
    public ArrayList<ReplyMessage> getReplySederMessage() {
        Open();
        ArrayList<ReplyMessage> messageList = new ArrayList<ReplyMessage>();
        // distinct merges only rows identical in every column, so replies with different guids are
        // all kept.
        String query = "select distinct * from SendRepliedmessageTable";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        try {
            // An empty table skips the loop, leaving the returned list empty.
            if (cursor.moveToFirst()) {
                do {
                    ReplyMessage replyMessage =
                            new ReplyMessage();
                    // Only date, text, sender and addressee are restored; guid, pguid and
                    // profile_id stay unset.
                    replyMessage.setCreated_on(cursor.getString(cursor
                            .getColumnIndex("msg_date")));
                    replyMessage.setMessage(cursor.getString(cursor
                            .getColumnIndex("message")));
                    replyMessage.setRequest_from(cursor.getString(cursor
                            .getColumnIndex("requestfrom")));
                    replyMessage.setRequest_to(cursor.getString(cursor
                            .getColumnIndex("request_to")));

                    messageList.add(replyMessage);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // An exception while reading ends the loop. The replies collected so far are still
            // returned.
            e.printStackTrace();
        }

        // Closed after the try, so the cursor is released on both paths.
        cursor.close();
        Close();

        return messageList;
    }

    //    Delete All Data In Send Replied Message Table...

    public void delete_sendReply_message_table() {
        Open();
        // A null where clause deletes every row in the table.
        long deleteState = sqLiteDatabase
                .delete("SendRepliedmessageTable", null, null);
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

        // This also closes the database handed out by Open, so sqLiteDatabase must be reopened
        // before it is used again.
        dbHelper.close();
    }
}
