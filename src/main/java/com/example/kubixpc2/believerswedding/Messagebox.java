/*
 * Supplies the received side of the board-message screen to BoardMessageBox. The constructor
 * passes layout ids, extra keys, titles and a hint. The overrides fetch, through ApiCall, the
 * messages and replies sent to the member, post a reply, and read or replace the two local tables.
 * Those tables are created in onCreate, so every hook that touches them depends on onCreate having
 * run.
 */
package com.example.kubixpc2.believerswedding;

import android.os.Bundle;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Database.ReceivedMessage_Tables;
import com.example.kubixpc2.believerswedding.Database.Received_Reply_message_Tables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ReplyMessage;

import java.util.ArrayList;

/**
 * Board messages one profile wrote to the member. Opened with "MagProfileid" (that profile's id)
 * it lists the messages from that profile and lets the member reply; opened with
 * "MsgreplyProfileid" it lists the replies that profile sent to the member. The last list loaded
 * is kept in ReceivedMessage_Tables / Received_Reply_message_Tables and read from there when
 * offline.
 */
public class Messagebox extends BoardMessageBox {
    ReceivedMessage_Tables receivedMessage_tables;
    Received_Reply_message_Tables received_reply_message_tables;

    public Messagebox() {
        super(R.layout.activity_messagebox, R.id.messagebox_list, R.id.replymessage_layout, R.id.reply_message,
                R.id.reply_sendbtn, "MagProfileid", "Messages", "MsgreplyProfileid", "Replies", "Enter your reply",
                "received");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both tables are built before super.onCreate, so they already exist if the base class's
        // onCreate calls any hook below.
        receivedMessage_tables = new ReceivedMessage_Tables(this);
        received_reply_message_tables = new Received_Reply_message_Tables(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    CommonResponse send(String profile_id, String other_id, String message) {
        return new ApiCall().replyBoardMessage(profile_id, other_id, message);
    }

    @Override
    BoardMessageResponse loadMessages(String profile_id, String other_id) {
        return new ApiCall().getReceivedMessages(profile_id, other_id);
    }

    @Override
    ReplyMessageResponse loadReplies(String profile_id, String other_id) {
        return new ApiCall().getReceivedReplies(profile_id, other_id);
    }

    /**
     * Returns whatever rows the last keepMessages call stored.
     */
    @Override
    ArrayList<ReceiveMessage> keptMessages() {
        return receivedMessage_tables.getReceiveMessage();
    }

    @Override
    ArrayList<ReplyMessage> keptReplies() {
        return received_reply_message_tables.getReplyReceiveMessage();
    }

    @Override
    void keepMessages(ArrayList<ReceiveMessage> messages) {
        // The table is emptied before the insert, so it holds only the latest list rather than a
        // merge; an empty list leaves it empty.
        receivedMessage_tables.delete_receive_message_table();
        receivedMessage_tables.InsertReceiveMessages(messages);
    }

    @Override
    void keepReplies(ArrayList<ReplyMessage> replies) {
        // Follows the same replace-not-merge rule as keepMessages, for the replies table.
        received_reply_message_tables.delete_receiveReply_message_table();
        received_reply_message_tables.InsertReplyReceiveMessages(replies);
    }
}
