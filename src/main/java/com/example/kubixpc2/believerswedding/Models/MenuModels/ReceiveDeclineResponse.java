/*
 * Extends CommonResponse with a single ShortlistModel list, initialised empty; changes made
 * through the list returned by getUnreadReceivedecline show up in this response, and a null passed
 * to the setter is later returned as null.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ReceiveDeclineResponse extends CommonResponse {
    ArrayList<ShortlistModel> UnreadReceivedecline = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getUnreadReceivedecline() {
        return UnreadReceivedecline;
    }

    public void setUnreadReceivedecline(ArrayList<ShortlistModel> unreadReceivedecline) {
        UnreadReceivedecline = unreadReceivedecline;
    }

}
