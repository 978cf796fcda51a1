package com.example.kubixpc2.believerswedding.Models.MenuModels;

import com.example.kubixpc2.believerswedding.Models.ReplyMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

import java.util.ArrayList;

/**
 * Replies to board messages between two members, under the JSON key "Replies".
 */
public class ReplyMessageResponse extends CommonResponse {
    /**
     * Starts empty, so an absent "Replies" key still gives callers an empty list, not null.
     */
    ArrayList<ReplyMessage> Replies = new ArrayList<ReplyMessage>();

    public ArrayList<ReplyMessage> getReplies() {
        return Replies;
    }
}
