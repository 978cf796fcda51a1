/*
 * Stores the signed-in user's profile values and a cached list of match records in one private
 * SharedPreferences file, with each value under its own fixed key. Each scalar setter writes
 * through a single shared editor and commits at once. The match list is turned into JSON with Gson
 * and saved with apply. Getters read straight from the preferences and return null, or 0 for the
 * meter value, when a key was never written. Clear wipes every key in the file and shows a logout
 * toast, so the Context passed in must be able to show toasts.
 */
package com.example.kubixpc2.believerswedding.SharedPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LoginSettings {

    /**
     * Backing store for every getter; all writes go through the editor below.
     */
    private SharedPreferences sharedPreferences;
    /**
     * One editor made in the constructor and reused by every setter and by Clear, so pending edits
     * from any setter are committed together by the next commit or apply.
     */
    private SharedPreferences.Editor  editor;
    /**
     * Kept only so Clear can show its toast.
     */
    private Context context;

    /**
     * Preferences file name. Settings1 uses a different name, so the key strings both classes
     * share, such as Password or Email, never hold the same value.
     */
    private static final String FILE_NAME = "Filename1";
    private  static final String PASSWORD ="Password";
    private  static final String MOBILE ="Mobile";
    private  static final String EMAIL ="Email";
    private  static final String Image ="Image";
    private static final String METERVALUE = "Metervalue";
    private static final String GUID = "Guid";
    private static final String PROFILE_ID = "Profileid";
    private static final String EVENT_ID= "Event_id";
    private static final String PO_Date = "Podate";
    private static final String City = "City";
    private static final String State = "State";
    private static final String Member_type = "member_type";
    private static final String Name = "Name";
    private static final String Gender = "Gender";
    private static final String Maritalstaus = "Maritalstatus";
    /**
     * Key for the JSON text of the whole cached match list, not for a single record.
     */
    private static final String MyMatchesModels = "MatchesList";
    private static final String AGE = "age";
    private static final String PinCode = "Pincode";

    /**
     * getSharedPreferences returns the same store for the same name within a process, so separate
     * LoginSettings instances read and write the same values.
     */
    public LoginSettings(Context context)
    {
        this.context=context;
        sharedPreferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        editor= sharedPreferences.edit();
    }
    /**
     * Gson returns null for a null JSON string, so this yields null when nothing has been cached
     * yet or after Clear. The TypeToken keeps the element type so entries come back as
     * MymatchesModel objects rather than generic maps.
     */
    public ArrayList<MymatchesModel> getMymatchesModels() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString(MyMatchesModels, null);
        Type type = new TypeToken<ArrayList<MymatchesModel>>() {}.getType();
        return gson.fromJson(json, type);
    }
    /**
     * Unlike the other setters, this uses apply, which updates the in-memory values at once and
     * writes the file in the background, so a following getMymatchesModels in the same process
     * already sees the new list.
     */
    public void setMymatchesModels(ArrayList<MymatchesModel> mymatchesModels) {
        Gson gson = new Gson();
        String json = gson.toJson(mymatchesModels);
        editor.putString(MyMatchesModels, json);
        editor.apply();
    }
    public void setEventId(String eventid)
    {
        editor.putString(EVENT_ID, eventid);
        editor.commit();
    }
    public String getEventId()
    {
        return  sharedPreferences.getString(EVENT_ID,null);
    }
    public void setPinCode(String pinCode)
    {
        editor.putString(PinCode, pinCode);
        editor.commit();
    }
    public String getPinCode()
    {
        return sharedPreferences.getString(PinCode,null);
    }
    public void setAge(String age)
    {
        editor.putString(AGE, age);
        editor.commit();
    }
    public String getAGE()
    {
        return sharedPreferences.getString(AGE,null);
    }
    public void setState(String state)
    {
        editor.putString(State, state);
        editor.commit();
    }
    public String getState()
    {
        return sharedPreferences.getString(State,null);
    }
    public void setCity(String city)
    {
        editor.putString(City, city);
        editor.commit();
    }
    public String getCity()
    {
        return  sharedPreferences.getString(City,null);
    }
    public void setPO_Date(String po_date)
    {
        editor.putString(PO_Date,po_date);
        editor.commit();
    }
    public String getPO_Date()
    {
        return sharedPreferences.getString(PO_Date,null);
    }
    public void setMember_type(String member_type)
    {
        editor.putString(Member_type,member_type);
        editor.commit();
    }
    public String getMember_type()
    {
        return sharedPreferences.getString(Member_type,null);
    }
    public void setName(String name)
    {
        editor.putString(Name, name);
        editor.commit();
    }
    public String getName()
    {
        return  sharedPreferences.getString(Name,null);
    }
    public void setGender(String gender)
    {
        editor.putString(Gender, gender);
        editor.commit();
    }
    public String getGender()
    {
        return  sharedPreferences.getString(Gender,null);
    }
    /**
     * The only int value in the file; getMetervalue returns 0 when it was never set.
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
    public String getMaritalstaus()
    {
        return sharedPreferences.getString(Maritalstaus,null);
    }
    public void setMaritalstaus(String maritalstaus)
    {
        editor.putString(Maritalstaus,maritalstaus);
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
     * Removes every key in this file, including the cached match list, so Myhome's offline path
     * afterwards finds no list and shows its failure toast. The toast is shown after the commit
     * has returned.
     */
    public void Clear()
    {
        editor.clear();
        editor.commit();
        Toast.makeText(context, "Logout Successfully", Toast.LENGTH_LONG).show();
    }
}
