/*
 * Holds the status fields that every RegisterModels response subclass inherits: a numeric code, a
 * message, an order id, an event order id, a completion flag, a notification count, an image, an
 * age list and a profile image list. None of the fields carries a serialization annotation, so a
 * reflection-based mapper keys each one by its exact field name, including the capitals in
 * Complete, Image, ProfileImage and Event_order_id. Renaming a field therefore changes the key it
 * matches.
 */
package com.example.kubixpc2.believerswedding.Models.RegisterModels;

import com.example.kubixpc2.believerswedding.Models.ProfileImageModel;

import java.util.ArrayList;

public class CommonResponse {

    /**
     * Primitive int, so it reads 0 when never set and cannot signal an absent value.
     */
    private int responseCode;
    /**
     * Both list fields start empty, so their getters return an empty list, not null, until a
     * setter stores something else.
     */
    private ArrayList<String> age_from = new ArrayList<>();
    private String responseMessage;

    public ArrayList<String> getAge_from() {
        return age_from;
    }

    public void setAge_from(ArrayList<String> age_from) {
        this.age_from = age_from;
    }

    private ArrayList<ProfileImageModel> ProfileImage = new ArrayList<>();

    public ArrayList<ProfileImageModel> getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(ArrayList<ProfileImageModel> profileImage) {
        ProfileImage = profileImage;
    }

    /**
     * The field name already begins with "get", which is why its accessors are
     * getGetNotificationcounts and setGetNotificationcounts.
     */
    private int getNotificationcounts;
    private int Complete;
    private int orderid;
    private int Event_order_id;

    /**
     * The doubled prefix follows from the field name; a mapper that goes by accessor names would
     * see this property under a different name.
     */
    public int getGetNotificationcounts() {
        return getNotificationcounts;
    }

    public void setGetNotificationcounts(int getNotificationcounts) {
        this.getNotificationcounts = getNotificationcounts;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public int getComplete() {
        return Complete;
    }

    public void setComplete(int complete) {
        Complete = complete;
    }

    private String Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOrdersuccess() {
        return ordersuccess;
    }

    public void setOrdersuccess(String ordersuccess) {
        this.ordersuccess = ordersuccess;
    }

    /**
     * Declared after its accessors, which Java allows, so moving it does not change behaviour.
     */
    private String ordersuccess;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public int getEvent_order_id() {
        return Event_order_id;
    }

    public void setEvent_order_id(int event_order_id) {
        Event_order_id = event_order_id;
    }

}
