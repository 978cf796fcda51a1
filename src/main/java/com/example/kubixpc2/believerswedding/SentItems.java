package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.ReplyMessageAdaptors;
import com.example.kubixpc2.believerswedding.Adaptors.Messageadaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Database.Send_Replied_message_Tables;
import com.example.kubixpc2.believerswedding.Database.Send_message_Tables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ReplyMessage;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * Board messages the member sent to one profile. Opened with "board_id" (that profile's id) it
 * lists the messages sent to it and lets the member write a new one; opened with "replyboard_id"
 * it lists the replies the member sent to that profile. The last list loaded is kept in
 * Send_message_Tables / Send_Replied_message_Tables and read from there when offline.
 */
public class SentItems extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout writelayout;
    EditText messagetext;
    Button sendbtn;
    Toolbar toolbar;
    LoginSettings loginSettings;
    Send_message_Tables send_message_tables;
    Send_Replied_message_Tables send_replied_message_tables;
    String board_id, replyboard_id;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_items);

        loginSettings = new LoginSettings(context);
        send_message_tables = new Send_message_Tables(context);
        send_replied_message_tables = new Send_Replied_message_Tables(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.sentitems_list);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        writelayout = findViewById(R.id.writemessage_layout);
        messagetext = findViewById(R.id.board_message);
        sendbtn = findViewById(R.id.board_sendbtn);

        board_id = getIntent().getStringExtra("board_id");
        replyboard_id = getIntent().getStringExtra("replyboard_id");

        if (board_id != null) {
            getSupportActionBar().setTitle("Board Messages");
            if (NetworkUtility.isNetworkConnected(context)) {
                new getSentMessages().execute(loginSettings.getProfileId(), board_id);
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                recyclerView.setAdapter(new Messageadaptor(context, send_message_tables.getSendMessage()));
            }
        } else if (replyboard_id != null) {
            getSupportActionBar().setTitle("Replies Sent");
            writelayout.setVisibility(View.GONE);
            if (NetworkUtility.isNetworkConnected(context)) {
                new getSentReplies().execute(loginSettings.getProfileId(), replyboard_id);
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                recyclerView.setAdapter(new ReplyMessageAdaptors(context, send_replied_message_tables.getReplySederMessage()));
            }
        } else {
            writelayout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Empty data !!", Toast.LENGTH_LONG).show();
        }

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = messagetext.getText().toString().trim();
                if (message.isEmpty()) {
                    messagetext.setError("Enter your message");
                } else if (NetworkUtility.isNetworkConnected(context)) {
                    new SendBoardMessage().execute(loginSettings.getProfileId(), board_id, message);
                } else {
                    Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private class SendBoardMessage extends AsyncTask<String, Void, CommonResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (commonResponse != null) {
                Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                if (commonResponse.getResponseCode() == 1) {
                    messagetext.setText("");
                    new getSentMessages().execute(loginSettings.getProfileId(), board_id);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // strings: own profile id, the profile written to, the message.
            return new ApiCall().sendBoardMessage(strings[0], strings[1], strings[2]);
        }
    }

    private class getSentMessages extends AsyncTask<String, Void, BoardMessageResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(BoardMessageResponse boardMessageResponse) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (boardMessageResponse != null) {
                if (boardMessageResponse.getResponseCode() == 1) {
                    ArrayList<ReceiveMessage> messages = boardMessageResponse.getMessages();
                    if ((messages != null) && (messages.size() > 0)) {
                        recyclerView.setAdapter(new Messageadaptor(context, messages));
                        send_message_tables.delete_send_message_table();
                        send_message_tables.InsertSendMessages(messages);
                    } else {
                        Toast.makeText(getApplicationContext(), "No messages sent yet..!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "" + boardMessageResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(boardMessageResponse);
        }

        @Override
        protected BoardMessageResponse doInBackground(String... strings) {
            return new ApiCall().getSentBoardMessages(strings[0], strings[1]);
        }
    }

    private class getSentReplies extends AsyncTask<String, Void, ReplyMessageResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ReplyMessageResponse replyMessageResponse) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (replyMessageResponse != null) {
                if (replyMessageResponse.getResponseCode() == 1) {
                    ArrayList<ReplyMessage> replies = replyMessageResponse.getReplies();
                    if ((replies != null) && (replies.size() > 0)) {
                        recyclerView.setAdapter(new ReplyMessageAdaptors(context, replies));
                        send_replied_message_tables.delete_sendReply_message_table();
                        send_replied_message_tables.InsertSendRepliedMessage(replies);
                    } else {
                        Toast.makeText(getApplicationContext(), "No replies sent yet..!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "" + replyMessageResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(replyMessageResponse);
        }

        @Override
        protected ReplyMessageResponse doInBackground(String... strings) {
            return new ApiCall().getSentReplies(strings[0], strings[1]);
        }
    }
}
