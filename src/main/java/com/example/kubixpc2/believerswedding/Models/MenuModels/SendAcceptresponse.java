/*
 * Holds one ShortlistModel list alongside the CommonResponse fields; the list is created empty
 * with each instance, and getter and setter pass the reference straight through, with no copying
 * or null check.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class SendAcceptresponse extends CommonResponse {
    ArrayList<ShortlistModel> SendAccept_messages = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getSendAccept_messages() {
        return SendAccept_messages;
    }

    public void setSendAccept_messages(ArrayList<ShortlistModel> sendAccept_messages) {
        SendAccept_messages = sendAccept_messages;
    }

}
