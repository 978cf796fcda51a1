/*
 * Adds one ShortlistModel list, empty at construction, to CommonResponse; the accessors expose the
 * stored reference itself, so the list a caller gets is the one this response holds, not a
 * snapshot.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class UnreadReceiveResponse extends CommonResponse {
    ArrayList<ShortlistModel> UnreadReceive_msg = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getUnreadReceive_msg() {
        return UnreadReceive_msg;
    }

    public void setUnreadReceive_msg(ArrayList<ShortlistModel> unreadReceive_msg) {
        UnreadReceive_msg = unreadReceive_msg;
    }

}
