package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

/**
 * The profiles a member exchanged board messages with (those who wrote to the member, or those the
 * member wrote to), under the JSON key "Boardmessages".
 */
public class BoardMessageProfilesResponse extends CommonResponse {
    /**
     * Starts as an empty list, so an absent key leaves callers an empty list rather than null. The
     * capitalised name is the key and must stay.
     */
    ArrayList<ReceiveBoardMessage> Boardmessages = new ArrayList<ReceiveBoardMessage>();

    public ArrayList<ReceiveBoardMessage> getBoardmessages() {
        return Boardmessages;
    }
}
