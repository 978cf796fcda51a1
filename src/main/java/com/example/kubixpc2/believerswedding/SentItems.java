package com.example.kubixpc2.believerswedding;

import android.os.Bundle;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.Database.Send_Replied_message_Tables;
import com.example.kubixpc2.believerswedding.Database.Send_message_Tables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ReplyMessage;

import java.util.ArrayList;

/**
 * Board messages the member sent to one profile. Opened with "board_id" (that profile's id) it
 * lists the messages sent to it and lets the member write a new one, listing them again once it
 * is sent; opened with "replyboard_id" it lists the replies the member sent to that profile. The
 * last list loaded is kept in Send_message_Tables / Send_Replied_message_Tables and read from there
 * when offline.
 */
public class SentItems extends BoardMessageBox {
    Send_message_Tables send_message_tables;
    Send_Replied_message_Tables send_replied_message_tables;

    public SentItems() {
        super(R.layout.activity_sent_items, R.id.sentitems_list, R.id.writemessage_layout, R.id.board_message,
                R.id.board_sendbtn, "board_id", "Board Messages", "replyboard_id", "Replies Sent",
                "Enter your message", "sent");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so both tables already exist if the base setup calls
        // keptMessages, keepMessages, keptReplies or keepReplies.
        send_message_tables = new Send_message_Tables(this);
        send_replied_message_tables = new Send_Replied_message_Tables(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    void sent() {
        // Loads the sent list again so the message just sent shows up.
        listMessages();
    }

    @Override
    CommonResponse send(String profile_id, String other_id, String message) {
        return new ApiCall().sendBoardMessage(profile_id, other_id, message);
    }

    @Override
    BoardMessageResponse loadMessages(String profile_id, String other_id) {
        return new ApiCall().getSentBoardMessages(profile_id, other_id);
    }

    @Override
    ReplyMessageResponse loadReplies(String profile_id, String other_id) {
        return new ApiCall().getSentReplies(profile_id, other_id);
    }

    @Override
    ArrayList<ReceiveMessage> keptMessages() {
        // Takes no profile id, so it returns whichever list was kept last, whatever profile that
        // list was for.
        return send_message_tables.getSendMessage();
    }

    @Override
    ArrayList<ReplyMessage> keptReplies() {
        return send_replied_message_tables.getReplySederMessage();
    }

    @Override
    void keepMessages(ArrayList<ReceiveMessage> messages) {
        // Deleting first leaves the table holding only the latest list rather than old rows mixed
        // with new ones. An empty list leaves it empty.
        send_message_tables.delete_send_message_table();
        send_message_tables.InsertSendMessages(messages);
    }

    @Override
    void keepReplies(ArrayList<ReplyMessage> replies) {
        // Same clear-then-insert rule as keepMessages, so only the latest replies remain.
        send_replied_message_tables.delete_sendReply_message_table();
        send_replied_message_tables.InsertSendRepliedMessage(replies);
    }
}
