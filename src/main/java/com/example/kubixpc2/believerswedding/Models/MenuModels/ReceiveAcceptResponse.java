/*
 * Adds one list of ShortlistModel entries to CommonResponse; it starts empty,
 * getUnreadReceiveAccept returns the same instance each time, and the setter swaps in the caller's
 * list without copying it.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class ReceiveAcceptResponse extends CommonResponse {
    ArrayList<ShortlistModel> UnreadReceiveAccept = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getUnreadReceiveAccept() {
        return UnreadReceiveAccept;
    }

    public void setUnreadReceiveAccept(ArrayList<ShortlistModel> unreadReceiveAccept) {
        UnreadReceiveAccept = unreadReceiveAccept;
    }

}
