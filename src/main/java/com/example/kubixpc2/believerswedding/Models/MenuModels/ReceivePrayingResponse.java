/*
 * Pairs the CommonResponse fields with a ShortlistModel list that starts empty;
 * getUnreadReceivePraying returns that list itself, so a caller that appends to it alters this
 * response rather than a copy.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ReceivePrayingResponse  extends CommonResponse {
    ArrayList<ShortlistModel> UnreadReceivePraying = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getUnreadReceivePraying() {
        return UnreadReceivePraying;
    }

    public void setUnreadReceivePraying(ArrayList<ShortlistModel> unreadReceivePraying) {
        UnreadReceivePraying = unreadReceivePraying;
    }

}
