/*
 * Manages the app's local SQLite database: the platform opens it through this helper, runs
 * onCreate to build thirteen tables when the file does not yet exist, and runs onUpgrade when the
 * stored version is lower than DB_VERSION. onUpgrade drops the same thirteen tables and calls
 * onCreate, so every version bump rebuilds the schema from scratch and discards all stored rows.
 * Every column except two integer keys is TEXT, and similar tables spell some columns differently,
 * so code reading or writing a table must use that table's exact column names.
 */
package com.example.kubixpc2.believerswedding.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Constructing the helper does not touch the file; onCreate or onUpgrade run only when
 * getReadableDatabase or getWritableDatabase first opens the database.
 */
public class DBHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper as the file name; with no extension the file on disk carries
     * exactly this name, and changing it starts a new empty database while leaving the old file in
     * place.
     */
    private static final String DB_NAME = "believerwedding";
    /**
     * Raising this makes the next open call onUpgrade, which wipes and rebuilds all tables;
     * lowering it below the stored version makes opening fail, because onDowngrade is not
     * overridden and the platform default rejects downgrades.
     */
    private static  final int DB_VERSION=6;
    /**
     * The trailing space is required because table names are appended directly, giving for example
     * "DROP TABLE IF EXISTS Bridelistview"; IF EXISTS keeps an upgrade from failing when an older
     * schema never had that table.
     */
    private static final String DROP="DROP TABLE IF EXISTS ";
    /**
     * Null selects the default cursor factory.
     */
    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id is the only key, so the same profile_id can be stored any number of
        // times. This table names its range columns pageto and pheightto, has no pweight_to, and
        // uses orgin where the other profile tables use family_orgin.
        db.execSQL("CREATE TABLE ProfileViewTable (guid TEXT,id INTEGER PRIMARY KEY AUTOINCREMENT,profile_id TEXT,last_login TEXT,gender TEXT,age TEXT,height TEXT,weight TEXT,location TEXT,mother_tongue TEXT,denomination TEXT,division TEXT,education TEXT,profession TEXT,profile_created TEXT,martial_status TEXT,language_known TEXT,body_type TEXT,complexion TEXT,counrty TEXT,state TEXT,city TEXT,pincode TEXT,blood_group TEXT,physical_status TEXT,pphysical_status TEXT,eating TEXT,smoking TEXT,drinking TEXT,surgery TEXT,surgery_details TEXT,aboutme TEXT,churchname TEXT,churchaddress TEXT,orgin TEXT,churchcountry TEXT,churchstate TEXT,churchcity TEXT,borg_again TEXT,attend_church TEXT,church_ministry TEXT,area_work TEXT,company_name TEXT,year_experience TEXT,work_status TEXT,resident_address TEXT,Church_pincode TEXT,annual_income TEXT,family_value TEXT,family_type TEXT,family_satus TEXT,fathername TEXT,father_occupation TEXT,father_saved TEXT,mother_name TEXT,mother_occupation TEXT,mother_saved TEXT,no_brother TEXT,brother_married TEXT,brother_saved TEXT,no_sister TEXT,sister_married TEXT,sister_saved TEXT,about_family TEXT,pmartial_status TEXT,page TEXT,pageto TEXT,pheight TEXT,pheightto TEXT,pweight TEXT,pbody_type TEXT,pcomplexion TEXT,pmother_tongue TEXT,pdenomination TEXT,pdivision TEXT,counrty_livin TEXT,state_livein TEXT,relocate TEXT,peducation TEXT,poccupation TEXT,religus_background TEXT,peating TEXT,psmoking TEXT,pdrinking TEXT,pannual_income TEXT,about_partner TEXT,image_url TEXT,jewels TEXT)");
        // Unlike the other profile tables, profile_id is the primary key, so a second row with the
        // same profile_id violates the constraint unless the insert requests a conflict strategy
        // such as replace. Range columns here are page_to, pheight_to and pweight_to.
        db.execSQL("CREATE TABLE Bridelistview (guid TEXT,profile_id TEXT PRIMARY KEY,last_login TEXT,gender TEXT,age TEXT,height TEXT,weight TEXT,location TEXT,mother_tongue TEXT,denomination TEXT,division TEXT,education TEXT,profession TEXT,profile_created TEXT,martial_status TEXT,language_known TEXT,body_type TEXT,complexion TEXT,counrty TEXT,state TEXT,city TEXT,pincode TEXT,blood_group TEXT,physical_status TEXT,pphysical_status TEXT,eating TEXT,smoking TEXT,drinking TEXT,surgery TEXT,surgery_details TEXT,aboutme TEXT,churchname TEXT,churchaddress TEXT,churchcountry TEXT,churchstate TEXT,churchcity TEXT,borg_again TEXT,attend_church TEXT,church_ministry TEXT,area_work TEXT,company_name TEXT,year_experience TEXT,work_status TEXT,resident_address TEXT,Church_pincode TEXT,annual_income TEXT,family_value TEXT,family_type TEXT,family_satus TEXT,fathername TEXT,father_occupation TEXT,father_saved TEXT,mother_name TEXT,mother_occupation TEXT,mother_saved TEXT,no_brother TEXT,brother_married TEXT,brother_saved TEXT,no_sister TEXT,sister_married TEXT,sister_saved TEXT,about_family TEXT,family_orgin TEXT,pmartial_status TEXT,page TEXT,page_to TEXT,pheight TEXT,pheight_to TEXT,pweight TEXT,pweight_to TEXT,pbody_type TEXT,pcomplexion TEXT,pmother_tongue TEXT,pdenomination TEXT,pdivision TEXT,counrty_livin TEXT,state_livein TEXT,relocate TEXT,peducation TEXT,poccupation TEXT,religus_background TEXT,peating TEXT,psmoking TEXT,pdrinking TEXT,pannual_income TEXT,about_partner TEXT,image_url TEXT,jewels TEXT)");
        // Keyed by an autoincrement id like ProfileViewTable, so duplicate profile_id rows are
        // allowed, but it mixes naming: pageto beside pheight_to and pweight_to, and family_orgin
        // rather than orgin.
        db.execSQL("CREATE TABLE ShortlistProfilesTable (guid TEXT,id INTEGER PRIMARY KEY AUTOINCREMENT,profile_id TEXT,last_login TEXT,gender TEXT,age TEXT,height TEXT,weight TEXT,location TEXT,mother_tongue TEXT,denomination TEXT,division TEXT,education TEXT,profession TEXT,profile_created TEXT,martial_status TEXT,language_known TEXT,body_type TEXT,complexion TEXT,counrty TEXT,state TEXT,city TEXT,pincode TEXT,blood_group TEXT,physical_status TEXT,pphysical_status TEXT,eating TEXT,smoking TEXT,drinking TEXT,surgery TEXT,surgery_details TEXT,aboutme TEXT,churchname TEXT,churchaddress TEXT,churchcountry TEXT,churchstate TEXT,churchcity TEXT,borg_again TEXT,attend_church TEXT,church_ministry TEXT,area_work TEXT,company_name TEXT,year_experience TEXT,work_status TEXT,resident_address TEXT,Church_pincode TEXT,annual_income TEXT,family_value TEXT,family_type TEXT,family_satus TEXT,fathername TEXT,father_occupation TEXT,father_saved TEXT,mother_name TEXT,mother_occupation TEXT,mother_saved TEXT,no_brother TEXT,brother_married TEXT,brother_saved TEXT,no_sister TEXT,sister_married TEXT,sister_saved TEXT,about_family TEXT,family_orgin TEXT,pmartial_status TEXT,page TEXT,pageto TEXT,pheight TEXT,pheight_to TEXT,pweight TEXT,pweight_to TEXT,pbody_type TEXT,pcomplexion TEXT,pmother_tongue TEXT,pdenomination TEXT,pdivision TEXT,counrty_livin TEXT,state_livein TEXT,relocate TEXT,peducation TEXT,poccupation TEXT,religus_background TEXT,peating TEXT,psmoking TEXT,pdrinking TEXT,pannual_income TEXT,about_partner TEXT,image_url TEXT,jewels TEXT)");
        // No key column, so inserting the same story twice leaves two separate rows.
        db.execSQL("CREATE TABLE SuccessStoriesTable (groom_details TEXT,bride_details TEXT,imageurl TEXT,details TEXT)");
        // message and request_from here correspond to replymessage and requestfrom in the reply
        // table below, so code shared between the two must map names per table.
        db.execSQL("CREATE TABLE ReceivedmessageTable (guid TEXT,pguid TEXT,profile_id TEXT,msg_date TEXT,message TEXT,request_from TEXT,request_to TEXT)");
        db.execSQL("CREATE TABLE ReplyReceivedmessageTable (guid TEXT,pguid TEXT,profile_id TEXT,msg_date TEXT,replymessage TEXT,requestfrom TEXT,request_to TEXT)");
        // Same columns as SendBoardMessageTable, but member_type follows profession here and
        // precedes education there, which matters to code reading cursor columns by position
        // rather than by name.
        db.execSQL("CREATE TABLE ReceiveBoardMessageTable (guid TEXT,profile_id TEXT,last_login TEXT,age TEXT,height TEXT,mother_tongue TEXT,denomination TEXT,counrty TEXT,state TEXT,city TEXT,education TEXT,profession TEXT,member_type TEXT,image_url TEXT)");
        db.execSQL("CREATE TABLE SendmessageTable (guid TEXT,pguid TEXT,profile_id TEXT,msg_date TEXT,message TEXT,requestfrom TEXT,request_to TEXT)");
        // Identical columns to SendmessageTable, including requestfrom without the underscore that
        // ReceivedmessageTable uses.
        db.execSQL("CREATE TABLE SendRepliedmessageTable (guid TEXT,pguid TEXT,profile_id TEXT,msg_date TEXT,message TEXT,requestfrom TEXT,request_to TEXT)");
        db.execSQL("CREATE TABLE SendBoardMessageTable (guid TEXT,profile_id TEXT,last_login TEXT,age TEXT,height TEXT,mother_tongue TEXT,denomination TEXT,counrty TEXT,state TEXT,city TEXT,member_type TEXT,education TEXT,profession TEXT,image_url TEXT)");
        // age and height are TEXT, so ORDER BY age compares strings: "9" sorts after "10" unless
        // the query casts to a number.
        db.execSQL("CREATE TABLE ProfileSummaryTable (guid TEXT,profile_id TEXT,gender TEXT,last_login TEXT,age TEXT,height TEXT,mother_tongue TEXT,denomination TEXT,counrty TEXT,state TEXT,city TEXT,member_type TEXT,education TEXT,profession TEXT,image_url TEXT)");
        // Nothing limits this table to one row, so each insert adds another row beside earlier
        // ones.
        db.execSQL("CREATE TABLE ContactViewTable (total_contact TEXT,total_express TEXT,view_contact TEXT,view_express_contact TEXT,unused_contact TEXT,unused_express TEXT,mmember_types TEXT,expire_date TEXT)");
        // The image column is spelled imag_url here, not image_url as in the other tables.
        db.execSQL("CREATE TABLE NotificationsViewTable (profile_id TEXT,type TEXT,imag_url TEXT,msg_date TEXT)");


    }

    /**
     * oldVersion and newVersion are ignored: any upgrade step drops and recreates every table, so
     * no rows survive a version change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No table references another, so the order of these drops does not matter; each name must
        // match one created in onCreate or that table would keep its old schema.
        db.execSQL(DROP+"ProfileViewTable");
        db.execSQL(DROP+"Bridelistview");
        db.execSQL(DROP+"ShortlistProfilesTable");
        db.execSQL(DROP+"SuccessStoriesTable");
        db.execSQL(DROP+"ReceivedmessageTable");
        db.execSQL(DROP+"ReplyReceivedmessageTable");
        db.execSQL(DROP+"ReceiveBoardMessageTable");
        db.execSQL(DROP+"SendmessageTable");
        db.execSQL(DROP+"SendRepliedmessageTable");
        db.execSQL(DROP+"SendBoardMessageTable");
        db.execSQL(DROP+"ProfileSummaryTable");
        db.execSQL(DROP+"ContactViewTable");
        db.execSQL(DROP+"NotificationsViewTable");
        // Recreate the dropped tables with the current schema
        onCreate(db);


    }
}
