/*
 * Shows the member's name and id and the event fee from the extras. On the register button it
 * posts the registration in the background through EventRegistration, behind a progress dialog. A
 * successful answer (code 1) stores the event id in LoginSettings, shows the returned order id and
 * swaps the register button for the pay button. The message of every non-null answer is toasted.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

/**
 * Registers the member for the event given by the "event_id" and "fees" extras. The server answers
 * with the order id; paying is not available, so the registration stays unpaid.
 */
public class EventRegister extends AppCompatActivity {

    /**
     * The activity itself, used for the dialog, the toasts and LoginSettings.
     */
    private Context context = this;
    Toolbar toolbar;
    LinearLayout linearLayout;
    TextView member, fees, order;
    Button registerbtn, paybtn;
    LoginSettings loginSettings;
    /**
     * Raw extra strings: event_id is sent to the server and stored on success, while event_fees is
     * only displayed.
     */
    String event_id, event_fees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_register);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        linearLayout = (LinearLayout) findViewById(R.id.eventregisterlayout);
        member = (TextView) findViewById(R.id.eventmember);
        fees = (TextView) findViewById(R.id.eventfees);
        order = (TextView) findViewById(R.id.eventorder);
        registerbtn = (Button) findViewById(R.id.eventregisterbtn);
        paybtn = (Button) findViewById(R.id.eventpaybtn);
        loginSettings = new LoginSettings(context);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        event_id = getIntent().getStringExtra("event_id");
        event_fees = getIntent().getStringExtra("fees");
        // The label is the stored name followed by the stored profile id in brackets.
        member.setText(loginSettings.getName() + " (" + loginSettings.getProfileId() + ")");
        fees.setText("Fees: Rs." + event_fees + "/-");

        registerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network is checked before the task starts, so an offline tap only toasts and
                // no dialog appears.
                if (NetworkUtility.isNetworkConnected(context)) {
                    new EventRegistration().execute();
                } else {
                    Toast.makeText(context, "Your in Offline..!!", Toast.LENGTH_LONG).show();
                }
            }
        });

        paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown on the register layout; nothing is sent to the server from this button.
                Snackbar snackbar = Snackbar.make(linearLayout, "Payment failed not available..!!", Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });
    }

    /**
     * Takes no arguments; when it runs it reads event_id and the member's profile id from the
     * activity.
     */
    private class EventRegistration extends AsyncTask<String, Void, CommonResponse> {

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
            // The dialog is dismissed before the answer is handled, so it never stays up over the
            // toast.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (commonResponse != null) {
                // Only code 1 changes the screen. Other codes just toast the server message below
                // and leave register available for another try.
                if (commonResponse.getResponseCode() == 1) {
                    // Saved in the member's LoginSettings once the server confirms.
                    loginSettings.setEventId(event_id);
                    order.setText("Order id: " + commonResponse.getEvent_order_id() + " (not paid)");
                    order.setVisibility(View.VISIBLE);
                    registerbtn.setVisibility(View.GONE);
                    paybtn.setVisibility(View.VISIBLE);
                }
                // Toasted for every non-null answer, success or not.
                Toast.makeText(context, "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(context, "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... params) {
            ApiCall apiCall = new ApiCall();
            // Runs off the main thread; a null return is shown as no server response.
            return apiCall.eventRegister(event_id, loginSettings.getProfileId());
        }
    }
}
