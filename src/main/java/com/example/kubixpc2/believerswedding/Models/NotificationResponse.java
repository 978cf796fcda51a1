/*
 * Extends CommonResponse with one list of NotificationModel items, created empty so the getter
 * returns a list until it is replaced.
 */
package com.example.kubixpc2.believerswedding.Models;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

public class NotificationResponse extends CommonResponse {
    /**
     * The field itself is named getNotification, which is why its getter reads getGetNotification.
     */
    ArrayList<NotificationModel> getNotification = new ArrayList<>();

    public ArrayList<NotificationModel> getGetNotification() {
        return getNotification;
    }

    public void setGetNotification(ArrayList<NotificationModel> getNotification) {
        this.getNotification = getNotification;
    }
}
