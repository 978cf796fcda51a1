/*
 * Each screen built on this base runs its three background calls through Waiting. Waiting shows a
 * progress dialog, turns a null answer or a code other than 1 into a toast, and passes only
 * successful answers to answered(). onCreate reads the two extras and picks a mode: online it
 * starts LoadMessages or LoadReplies, and offline it narrows the subclass's kept rows with
 * keptWith and shows them. A successful non-empty load both sets the adapter and hands the list to
 * keepMessages or keepReplies. The send button posts through Send and then calls the sent() hook.
 */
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
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MenuModels.BoardMessageResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ReplyMessageResponse;
import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ReplyMessage;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * The board messages between the member and one profile (Messagebox: what that profile wrote,
 * SentItems: what the member wrote). Opened with the screen's messages key (that profile's id) it
 * lists the messages and lets the member write to that profile; opened with its replies key it
 * lists the replies. The subclass gives the calls and the tables where the last list loaded is
 * kept; offline, the kept rows of that profile are read from them.
 */
public abstract class BoardMessageBox extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LinearLayout writelayout;
    EditText messagetext;
    Button sendbtn;
    Toolbar toolbar;
    LoginSettings loginSettings;
    String profileid, replyprofileid;
    /**
     * Held as the activity itself so the inner tasks and listeners can build dialogs, toasts and
     * adapters from it.
     */
    private Context context = this;
    /**
     * Layout resource and view ids given by the subclass constructor; onCreate inflates the layout
     * and then looks the ids up, so they must belong to that same layout.
     */
    private final int layout, list, writebox, text, button;
    /**
     * Extra keys, toolbar titles and texts from the constructor; listed() splices side into its
     * empty-list toast.
     */
    private final String messagesKey, messagesTitle, repliesKey, repliesTitle, emptyText, side;

    /**
     * The layout and its ids of the list, the writing box, its text and its button; the extras'
     * keys, each with the title it gives; the error for an empty text; and "received" or "sent",
     * for the toasts of empty lists.
     */
    BoardMessageBox(int layout, int list, int writebox, int text, int button, String messagesKey,
                    String messagesTitle, String repliesKey, String repliesTitle, String emptyText, String side) {
        this.layout = layout;
        this.list = list;
        this.writebox = writebox;
        this.text = text;
        this.button = button;
        this.messagesKey = messagesKey;
        this.messagesTitle = messagesTitle;
        this.repliesKey = repliesKey;
        this.repliesTitle = repliesTitle;
        this.emptyText = emptyText;
        this.side = side;
    }

    // The member's own profile id, the other profile's id, then (send) the text.
    abstract CommonResponse send(String profile_id, String other_id, String message);

    /**
     * Called on the background thread by LoadMessages. A null return is reported as no server
     * response, and a code other than 1 shows the server's message instead of a list.
     */
    abstract BoardMessageResponse loadMessages(String profile_id, String other_id);

    /**
     * Same contract as loadMessages, run by LoadReplies; reached only when the screen was opened
     * with the replies key.
     */
    abstract ReplyMessageResponse loadReplies(String profile_id, String other_id);

    /**
     * Read on the main thread in onCreate when offline; keptWith iterates the result, so it must
     * not be null.
     */
    abstract ArrayList<ReceiveMessage> keptMessages();

    abstract ArrayList<ReplyMessage> keptReplies();

    /**
     * Called on the main thread only after a successful load that returned at least one row, so an
     * empty answer leaves the kept rows unchanged.
     */
    abstract void keepMessages(ArrayList<ReceiveMessage> messages);

    /**
     * Same rule as keepMessages, for replies.
     */
    abstract void keepReplies(ArrayList<ReplyMessage> replies);

    /** After the member's text went through. */
    void sent() {
    }

    /**
     * Argument order matches LoadMessages.doInBackground: the member's id first, then the other
     * profile's id. No network check is made here.
     */
    void listMessages() {
        new LoadMessages().execute(loginSettings.getProfileId(), profileid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the toolbar lookup.
        setContentView(layout);

        loginSettings = new LoginSettings(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(list);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        writelayout = findViewById(writebox);
        messagetext = findViewById(text);
        sendbtn = findViewById(button);

        // Both extras are read; if both are present, the messages key wins because it is checked
        // first.
        profileid = getIntent().getStringExtra(messagesKey);
        replyprofileid = getIntent().getStringExtra(repliesKey);

        // Messages mode keeps the write box visible; the other two modes hide it.
        if (profileid != null) {
            getSupportActionBar().setTitle(messagesTitle);
            if (NetworkUtility.isNetworkConnected(context)) {
                listMessages();
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                // Offline, the kept rows of all profiles are narrowed to this one. For example,
                // with other id BW7, rows sent from or to BW7 stay and the rest are dropped.
                ArrayList<ReceiveMessage> messages = keptWith(keptMessages(), profileid);
                if (listed(messages, "messages")) {
                    recyclerView.setAdapter(new Messageadaptor(context, messages));
                }
            }
        } else if (replyprofileid != null) {
            getSupportActionBar().setTitle(repliesTitle);
            writelayout.setVisibility(View.GONE);
            if (NetworkUtility.isNetworkConnected(context)) {
                new LoadReplies().execute(loginSettings.getProfileId(), replyprofileid);
            } else {
                Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                ArrayList<ReplyMessage> replies = keptWith(keptReplies(), replyprofileid);
                if (listed(replies, "replies")) {
                    recyclerView.setAdapter(new ReplyMessageAdaptors(context, replies));
                }
            }
        } else {
            // Neither extra was given, so nothing is loaded and the list stays empty.
            writelayout.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), "Empty data !!", Toast.LENGTH_LONG).show();
        }

        sendbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a text of only spaces counts as empty and gets the
                // error instead of being sent.
                String message = messagetext.getText().toString().trim();
                if (message.isEmpty()) {
                    messagetext.setError(emptyText);
                } else if (NetworkUtility.isNetworkConnected(context)) {
                    // Arguments follow send's order: member id, other profile id, the text.
                    new Send().execute(loginSettings.getProfileId(), profileid, message);
                } else {
                    Toast.makeText(context, "Your in offline...!!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** The kept rows from or to the other profile: the tables hold the last list loaded for any profile. */
    private <T extends ReceiveMessage> ArrayList<T> keptWith(ArrayList<T> kept, String other) {
        // A new list is built, so the kept list passed in is not changed.
        ArrayList<T> rows = new ArrayList<>();
        for (T row : kept) {
            // equals is called on the id, not on the row's fields, so a row with a null from or to
            // field is skipped rather than throwing.
            if (other.equals(row.getRequest_from()) || other.equals(row.getRequest_to())) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** True when the list has rows; otherwise tells that none were received (or sent) yet. */
    private boolean listed(ArrayList<?> rows, String what) {
        // A null list is treated like an empty one. Example: what "replies" with side "sent" gives
        // the toast "No replies sent yet..!!".
        if ((rows != null) && (rows.size() > 0)) {
            return true;
        }
        Toast.makeText(getApplicationContext(), "No " + what + " " + side + " yet..!!", Toast.LENGTH_LONG).show();
        return false;
    }

    /** A call behind a "Please wait..." dialog; answered() gets the answer whose code is 1. */
    private abstract class Waiting<R extends CommonResponse> extends AsyncTask<String, Void, R> {
        /**
         * Created in onPreExecute and dismissed first thing in onPostExecute, before any result
         * handling that may show a toast.
         */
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
        protected void onPostExecute(R response) {
            // Checked so dismiss is not called on a dialog that is already gone.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            } else if (response.getResponseCode() == 1) {
                answered(response);
            } else {
                Toast.makeText(getApplicationContext(), "" + response.getResponseMessage(), Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(response);
        }

        abstract void answered(R response);
    }

    private class Send extends Waiting<CommonResponse> {
        @Override
        protected CommonResponse doInBackground(String... strings) {
            // Indexes match the execute call in the send button's listener.
            return send(strings[0], strings[1], strings[2]);
        }

        @Override
        void answered(CommonResponse commonResponse) {
            Toast.makeText(getApplicationContext(), "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
            // The field is cleared only after the server accepted the text, so a failed send keeps
            // it for another try.
            messagetext.setText("");
            // The subclass hook runs last, after the toast and the cleared field.
            sent();
        }
    }

    private class LoadMessages extends Waiting<BoardMessageResponse> {
        @Override
        protected BoardMessageResponse doInBackground(String... strings) {
            return loadMessages(strings[0], strings[1]);
        }

        @Override
        void answered(BoardMessageResponse boardMessageResponse) {
            // The adapter is set only for a non-empty list. When the list is empty, listed() shows
            // its toast and whatever adapter was set before stays.
            ArrayList<ReceiveMessage> messages = boardMessageResponse.getMessages();
            if (listed(messages, "messages")) {
                recyclerView.setAdapter(new Messageadaptor(context, messages));
                // Kept after showing and only when non-empty, so offline viewing reads the most
                // recent non-empty answer.
                keepMessages(messages);
            }
        }
    }

    private class LoadReplies extends Waiting<ReplyMessageResponse> {
        @Override
        protected ReplyMessageResponse doInBackground(String... strings) {
            return loadReplies(strings[0], strings[1]);
        }

        @Override
        void answered(ReplyMessageResponse replyMessageResponse) {
            // Same path as LoadMessages.answered, with the replies adapter and table.
            ArrayList<ReplyMessage> replies = replyMessageResponse.getReplies();
            if (listed(replies, "replies")) {
                recyclerView.setAdapter(new ReplyMessageAdaptors(context, replies));
                keepReplies(replies);
            }
        }
    }
}
