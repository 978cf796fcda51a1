/*
 * Carries a ShortlistModel list on top of CommonResponse; it starts empty, the getter hands back
 * that same object, and the setter stores any list, null included, unchanged.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class UnreadSendResponse extends CommonResponse {
    ArrayList<ShortlistModel> UnreadSend = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getUnreadSend() {
        return UnreadSend;
    }

    public void setUnreadSend(ArrayList<ShortlistModel> unreadSend) {
        UnreadSend = unreadSend;
    }

}
