/*
 * Keeps a ShortlistModel list next to the CommonResponse fields; a new instance reports an empty
 * list, and after setSendpraying the getter returns exactly the list passed in.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class SendPrayingResponse extends CommonResponse {
    ArrayList<ShortlistModel> Sendpraying = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getSendpraying() {
        return Sendpraying;
    }

    public void setSendpraying(ArrayList<ShortlistModel> sendpraying) {
        Sendpraying = sendpraying;
    }

}
