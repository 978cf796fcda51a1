/*
 * Keeps a smaller set of account values (username, password, mobile, email, image, meter value,
 * guid and profile id) in its own private preferences file, separate from the one LoginSettings
 * uses. Setters write through one editor made in the constructor and commit at once. Getters
 * return null, or 0 for the meter value, when a key is absent. Clear empties only this file and
 * shows a logout toast.
 */
package com.example.kubixpc2.believerswedding.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class Settings1 {

    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor  editor;
    private Context context;

    /**
     * This file name differs from LoginSettings' file, so values saved here are not visible
     * through LoginSettings even under the same key names.
     */
    private static final String FILE_NAME = "Filename";
    private static final String USERNAME = "Username";
    private  static final String PASSWORD ="Password";
    private  static final String MOBILE ="Mobile";
    private  static final String EMAIL ="Email";
    private  static final String Image ="Image";
    private static final String METERVALUE = "Metervalue";
    private static final String GUID = "Guid";
    private static final String PROFILE_ID = "Profileid";

    /**
     * The editor is created once here and shared by all setters and Clear. The context is kept for
     * the toast in Clear.
     */
    public Settings1(Context context)
    {
        this.context=context;
        sharedPreferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        editor= sharedPreferences.edit();
    }
    public void setUserName(String username)
    {
        editor.putString(USERNAME, username);
        editor.commit();
    }
    /**
     * Stored as an int, unlike every other value here; the getter falls back to 0.
     */
    public void setMetervalue(int metervalue)
    {
        editor.putInt(METERVALUE,metervalue);
        editor.commit();
    }
    public int getMetervalue()
    {
       return sharedPreferences.getInt(METERVALUE,0);
    }
    public void setGuid(String guid)
    {
        editor.putString(GUID,guid);
        editor.commit();
    }
    public String getGUID()
    {
        return sharedPreferences.getString(GUID,null);
    }
    public void setProfileId(String profileId)
    {
        editor.putString(PROFILE_ID,profileId);
        editor.commit();
    }
    public String getProfileId()
    {
        return  sharedPreferences.getString(PROFILE_ID,null);
    }
    public String getUsername()
    {
        return sharedPreferences.getString(USERNAME,null);
    }
    public void setPassword(String password)
    {
        editor.putString(PASSWORD, password);
        editor.commit();
    }
    public String getPassword()
    {
        return  sharedPreferences.getString(PASSWORD,null);
    }
    public void setMobile(String mobile)
    {
        editor.putString(MOBILE,mobile);
        editor.commit();
    }
    public String getMobile()
    {
        return  sharedPreferences.getString(MOBILE,null);
    }
    public void setEmail(String email)
    {
        editor.putString(EMAIL, email);
        editor.commit();
    }
    public String getEMAIL()
    {
        return  sharedPreferences.getString(EMAIL,null);
    }
    public void setImage(String image)
    {
        editor.putString(Image, image);
        editor.commit();
    }
    public String getImage()
    {
        return  sharedPreferences.getString(Image,null);
    }

    /**
     * Clears every key in this file only; values saved through LoginSettings are untouched.
     */
    public void Clear()
    {
        editor.clear();
        editor.commit();
        Toast.makeText(context, "Logout Successfully", Toast.LENGTH_LONG).show();
    }
}
