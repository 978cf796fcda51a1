/*
 * Holds three image base addresses. Each is formed by reading the believerswedding.server system
 * property, falling back to the built-in host, and appending a folder path. The property is read
 * once, when the class is first loaded, so setting it afterwards does not change these constants.
 */
package com.example.kubixpc2.believerswedding.AppConfig;

public class ImageURL {
   public static final String Imageurl=System.getProperty("believerswedding.server","https://www.matrimony-portal.example/")+"profile/";
    public static final String Event_Imageurl=System.getProperty("believerswedding.server","https://www.matrimony-portal.example/")+"files/event/";
    public static final String Success_Imageurl=System.getProperty("believerswedding.server","https://www.matrimony-portal.example/")+"files/pages/";


    public static String getImageurl() {
        return Imageurl;
    }

    public static String getEvent_Imageurl() {
        return Event_Imageurl;
    }

    public static String getSuccess_Imageurl() {
        return Success_Imageurl;
    }
}
