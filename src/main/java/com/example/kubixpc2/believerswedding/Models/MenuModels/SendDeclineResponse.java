/*
 * Attaches a single ShortlistModel list to CommonResponse; because it is initialised empty,
 * getSenddecline_messages returns a usable list on a fresh instance, and setSenddecline_messages
 * stores whatever reference it receives, null included.
 */
package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;

import java.util.ArrayList;

public class SendDeclineResponse extends CommonResponse {
    ArrayList<ShortlistModel> Senddecline_messages = new ArrayList<ShortlistModel>();
    public ArrayList<ShortlistModel> getSenddecline_messages() {
        return Senddecline_messages;
    }

    public void setSenddecline_messages(ArrayList<ShortlistModel> senddecline_messages) {
        Senddecline_messages = senddecline_messages;
    }

}
