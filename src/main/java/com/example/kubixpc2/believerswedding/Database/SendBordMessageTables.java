/*
 * Caches board-message profile summaries in the SQLite table SendBoardMessageTable, with methods
 * to store a list, read all rows back and empty the table. Each public method opens a writable
 * database from the DBHelper created in the constructor and closes the helper before returning, so
 * Open and Close always bracket the database work and no connection outlives a call. Each row
 * holds a guid plus twelve profile fields. Reading maps those twelve fields back into
 * ReceiveBoardMessage objects and leaves guid unset.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;

import java.util.ArrayList;

public class SendBordMessageTables extends TablesData.SendBoardMessage {

    /**
     * Set by Open and only usable until Close. If opening throws, it is left at its previous
     * value, initially null.
     */
    SQLiteDatabase sqLiteDatabase;
    DBHelper dbHelper;

    private Context context;
    public SendBordMessageTables(Context context){
        this.context=context;
        dbHelper=new DBHelper(context);
    }

    /**
     * Adds one row per ReceiveBoardMessage in list order. An empty list makes no inserts but still
     * opens and closes the database.
     */
    public  void InsertSendBordMessagedetails(ArrayList<ReceiveBoardMessage> receivemassageList) {
        Open();
        // The ContentValues is reused for every element. All thirteen keys are rewritten on each
        // pass, so values never carry over from one element to the next.
        ContentValues cv = new ContentValues();
        for(ReceiveBoardMessage receiveBoardMessage:receivemassageList) {

            cv.put("guid", receiveBoardMessage.getGuid());
            cv.put("profile_id", receiveBoardMessage.getProfile_id());
            cv.put("last_login", receiveBoardMessage.getLast_login());
            cv.put("member_type", receiveBoardMessage.getMember_type());
            // The column key is mother_tongue while the model accessor is spelled
            // getMother_toungue. The key must match the read in getSendBoardMessages, not the
            // accessor name.
            cv.put("mother_tongue", receiveBoardMessage.getMother_toungue());
            cv.put("age", receiveBoardMessage.getAge());
            cv.put("height", receiveBoardMessage.getHeight());
            cv.put("denomination", receiveBoardMessage.getDenomination());
            // The column key is counrty, and the read uses the same spelling. Renaming one without
            // the other would make that column unreadable.
            cv.put("counrty", receiveBoardMessage.getCountry());
            cv.put("state", receiveBoardMessage.getState());
            cv.put("city", receiveBoardMessage.getCity());
            cv.put("education", receiveBoardMessage.getEducation());
            // The profession column holds the occupation value, and the read maps it back through
            // setOccupation.
            cv.put("profession", receiveBoardMessage.getOccupation());

            // insert yields the new row id, or -1 if the row was rejected. The result is only
            // logged, so a failed row does not stop the others.
            long i = sqLiteDatabase.insert("SendBoardMessageTable",
                    null, cv);
            Log.i("sendboardmsg",i+"");
        }
        Close();
    }

    //    Get Send Board message Table Data...
    public ArrayList<ReceiveBoardMessage> getSendBoardMessages() {
        Open();
        ArrayList<ReceiveBoardMessage> messageList =
                new ArrayList<ReceiveBoardMessage>();
        // distinct removes only rows equal in every column, guid included, so the same profile
        // stored under two guids appears twice.
        String query = "select distinct * from SendBoardMessageTable";
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        try {
            // On an empty table moveToFirst fails and an empty list is returned.
            if (cursor.moveToFirst()) {
                do {
                    ReceiveBoardMessage receiveMessage =
                            new ReceiveBoardMessage();
                    // Every stored column except guid is copied back, each looked up by the same
                    // key used in the insert.
                    receiveMessage.setProfile_id(cursor.getString(cursor
                            .getColumnIndex("profile_id")));
                    receiveMessage.setLast_login(cursor.getString(cursor
                            .getColumnIndex("last_login")));
                    receiveMessage.setMember_type(cursor.getString(cursor
                            .getColumnIndex("member_type")));
                    receiveMessage.setAge(cursor.getString(cursor
                            .getColumnIndex("age")));
                    receiveMessage.setHeight(cursor.getString(cursor
                            .getColumnIndex("height")));
                    receiveMessage.setDenomination(cursor.getString(cursor
                            .getColumnIndex("denomination")));
                    receiveMessage.setMother_toungue(cursor.getString(cursor
                            .getColumnIndex("mother_tongue")));
                    receiveMessage.setCountry(cursor.getString(cursor
                            .getColumnIndex("counrty")));
                    receiveMessage.setState(cursor.getString(cursor
                            .getColumnIndex("state")));
                    receiveMessage.setCity(cursor.getString(cursor
                            .getColumnIndex("city")));
                    receiveMessage.setEducation(cursor.getString(cursor
                            .getColumnIndex("education")));
                    receiveMessage.setOccupation(cursor.getString(cursor
                            .getColumnIndex("profession")));
                    messageList.add(receiveMessage);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // If reading throws, the loop stops and the objects built so far are returned.
            e.printStackTrace();
        }

        // The cursor is closed after the try, so it is released whether or not reading failed.
        cursor.close();
        Close();

        return messageList;
    }

    //    Delete All Data In Send Board Message Table...

    public void delete_SendBordMsgtable() {
        Open();
        // A null where clause clears every row. Unlike the other delete methods, the result is not
        // logged.
        sqLiteDatabase.delete("SendBoardMessageTable", null, null);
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

        // Closing the helper also closes the database from Open, so sqLiteDatabase must be
        // reopened before further use.
        dbHelper.close();
    }
}
