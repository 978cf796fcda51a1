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
import com.example.kubixpc2.believerswedding.Database.ReceivedMessage_Tables;
import com.example.kubixpc2.believerswedding.Database.Received_Reply_message_Tables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ReplyMessage;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * Board messages one profile wrote to the member. Opened with "MagProfileid" (that profile's id)
 * it lists the messages from that profile and lets the member reply; opened with
 * "MsgreplyProfileid" it lists the replies that profile sent to the member. The last list loaded
 * is kept in ReceivedMessage_Tables / Received_Reply_message_Tables and read from there when
 * offline.
 */
public class Messagebox extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout replylayout;
    EditText replytext;
    Button replybtn;
    Toolbar toolbar;
    LoginSettings loginSettings;
    ReceivedMessage_Tables receivedMessage_tables;
    Received_Reply_message_Tables received_reply_message_tables;
    String MagProfileid, MsgreplyProfileid;
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagebox);

        loginSettings = new LoginSettings(context);
        receivedMessage_tables = new ReceivedMessage_Tables(context);
        received_reply_message_tables = new Received_Reply_message_Tables(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.messagebox_list);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        replylayout = findViewById(R.id.replymessage_layout);
        replytext = findViewById(R.id.reply_message);
        replybtn = findViewById(R.id.reply_sendbtn);

        MagProfileid = getIntent().getStringExtra("MagProfileid");
        MsgreplyProfileid = getIntent().getStringExtra("MsgreplyProfileid");

        if (MagProfileid != null) {
            getSupportActionBar().setTitle("Messages");
            if (NetworkUtility.isNetworkConnected(context)) {
                new getReceivedMessages().execute(loginSettings.getProfileId(), MagProfileid);
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                recyclerView.setAdapter(new Messageadaptor(context, receivedMessage_tables.getReceiveMessage()));
            }
        } else if (MsgreplyProfileid != null) {
            getSupportActionBar().setTitle("Replies");
            replylayout.setVisibility(View.GONE);
            if (NetworkUtility.isNetworkConnected(context)) {
                new getReceivedReplies().execute(loginSettings.getProfileId(), MsgreplyProfileid);
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                recyclerView.setAdapter(new ReplyMessageAdaptors(context, received_reply_message_tables.getReplyReceiveMessage()));
            }
        } else {
            replylayout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Empty data !!", Toast.LENGTH_LONG).show();
        }

        replybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = replytext.getText().toString().trim();
                if (message.isEmpty()) {
                    replytext.setError("Enter your reply");
                } else if (NetworkUtility.isNetworkConnected(context)) {
                    new SendReply().execute(loginSettings.getProfileId(), MagProfileid, message);
                } else {
                    Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private class SendReply extends AsyncTask<String, Void, CommonResponse> {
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
                    replytext.setText("");
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // strings: own profile id, the profile replied to, the reply.
            return new ApiCall().replyBoardMessage(strings[0], strings[1], strings[2]);
        }
    }

    private class getReceivedMessages extends AsyncTask<String, Void, BoardMessageResponse> {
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
                        receivedMessage_tables.delete_receive_message_table();
                        receivedMessage_tables.InsertReceiveMessages(messages);
                    } else {
                        Toast.makeText(getApplicationContext(), "No messages received yet..!!", Toast.LENGTH_LONG).show();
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
            return new ApiCall().getReceivedMessages(strings[0], strings[1]);
        }
    }

    private class getReceivedReplies extends AsyncTask<String, Void, ReplyMessageResponse> {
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
                        received_reply_message_tables.delete_receiveReply_message_table();
                        received_reply_message_tables.InsertReplyReceiveMessages(replies);
                    } else {
                        Toast.makeText(getApplicationContext(), "No replies received yet..!!", Toast.LENGTH_LONG).show();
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
            return new ApiCall().getReceivedReplies(strings[0], strings[1]);
        }
    }
}
