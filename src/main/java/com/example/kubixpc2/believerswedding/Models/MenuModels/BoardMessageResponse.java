package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

/**
 * Board messages between two members, under the JSON key "Messages".
 */
public class BoardMessageResponse extends CommonResponse {
    /**
     * Starts empty, so an absent "Messages" key still gives callers an empty list, not null.
     */
    ArrayList<ReceiveMessage> Messages = new ArrayList<ReceiveMessage>();

    public ArrayList<ReceiveMessage> getMessages() {
        return Messages;
    }
}
