/*
 * A help form that collects name, email, mobile and description, checks them, and sends them to
 * the server in a background task. On success it shows a success label; on failure it shows a
 * failure label. A submit click first checks the network, then calls checkvalidation, which both
 * flags errors and copies the trimmed texts into the String fields. Those fields are passed to
 * Help.execute in a fixed order that doInBackground reads back by index. onDestroy cancels the
 * last started task and closes its dialog.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;

public class HelpActivity extends AppCompatActivity {

    private Context context = this;

    Toolbar toolbar;
    TextView success,failed,textView;
    TextInputEditText getname,getemail,getmobile,getdescription;

    /**
     * Filled only by checkvalidation, so they hold the trimmed values from the most recent submit
     * click.
     */
    String name,email,mobile,description;

    Button getsubmit;
    /**
     * Keeps the most recently started task so onDestroy can cancel it. Each valid submit replaces
     * this reference.
     */
    Help help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        success = (TextView) findViewById(R.id.successmail);

        textView = (TextView) findViewById(R.id.text5);
        failed = (TextView) findViewById(R.id.failedmail);
        getname = (TextInputEditText) findViewById(R.id.getname);
        getemail = (TextInputEditText) findViewById(R.id.getmail);
        getmobile = (TextInputEditText) findViewById(R.id.getmobile);
        getdescription = (TextInputEditText) findViewById(R.id.getdescription);
        getsubmit = (Button) findViewById(R.id.submitbtn);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        getsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes first, so when offline no validation runs and no field
                // errors appear.
                if (NetworkUtility.isNetworkConnected(context)){
                    if (checkvalidation()){
                        help = new Help();
                        // The argument order (name, email, mobile, description) must match
                        // strings[0] to strings[3] in doInBackground.
                        help.execute(name,email,mobile,description);
                    }else {
                        Toast.makeText(getApplicationContext(), "Please enter all fields!!", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Your in offline", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private boolean checkvalidation(){

        // Clears errors from an earlier attempt, so only the problem found this time is shown.
        getname.setError(null);
        getemail.setError(null);
        getmobile.setError(null);
        getdescription.setError(null);

        name = getname.getText().toString().trim();
        email = getemail.getText().toString().trim();
        mobile = getmobile.getText().toString().trim();
        description = getdescription.getText().toString().trim();

        View focusView = null;
        boolean cancel = false;

        // Because this is an else-if chain, only the first failing check is flagged, and all empty
        // checks come before the format checks. For example, an empty name with an email lacking
        // '@' flags only the name.
        if (TextUtils.isEmpty(name)){
            getname.setError("Enter this fields");
            focusView = getname;
            cancel = true;
        }else if (TextUtils.isEmpty(email)){
            getemail.setError("Enter this fields");
            focusView = getemail;
            cancel = true;
        }else if (TextUtils.isEmpty(mobile)){
            getmobile.setError("Enter this fields");
            focusView = getmobile;
            cancel = true;
        }else if (TextUtils.isEmpty(description)){
            getdescription.setError("Enter this fields");
            focusView = getdescription;
            cancel = true;
        }else if (!isValidEmail(email)){
            getemail.setError("Invalid email!!");
            focusView = getemail;
            cancel = true;
        }else if (!isValidmobile(mobile)){
            getmobile.setError("Invalid MobileNumber !!");
            focusView = getmobile;
            cancel = true;
        }

        // focusView is never null here, because every branch that sets cancel also sets focusView.
        if (cancel){
            focusView.requestFocus();
        }
        return !cancel;
    }

    private boolean isValidEmail(String email){
        // Only requires an '@' anywhere in the text; for example, "a@" passes.
        return email.contains("@");
    }

    private boolean isValidmobile(String mobile){
        // Counts every character of the trimmed text, digits or not; for example, "12345 6789" has
        // length 10 and passes.
        return mobile.length() >= 10;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /** A request still running is still sent, but its answer is dropped and its dialog closed. */
    @Override
    protected void onDestroy() {
        if (help != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so its dialog would
            // not be dismissed unless it is closed here.
            help.cancel(false);
            if (help.dialog != null && help.dialog.isShowing()) {
                help.dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    private class Help extends AsyncTask<String, Void,CommonResponse>{

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(context);
            // The dialog stays up until onPostExecute or onDestroy dismisses it; tapping outside
            // it does nothing.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(CommonResponse commonResponse) {
            if (dialog != null & dialog.isShowing()){

                dialog.dismiss();
            }

            // Code 1 shows the success label and hides the failure label, and any other code does
            // the reverse; both cases toast the server's message. A null response only toasts and
            // leaves both labels as they were.
            if (commonResponse != null){
                if (commonResponse.getResponseCode() == 1){
                    success.setVisibility(View.VISIBLE);
                    failed.setVisibility(View.GONE);

                    Toast.makeText(getApplicationContext(), ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }else{
                    success.setVisibility(View.GONE);
                    failed.setVisibility(View.VISIBLE);

                    Toast.makeText(getApplicationContext(), ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(commonResponse);
        }

        @Override
        protected CommonResponse doInBackground(String... strings) {
            // Runs on a worker thread, with the four values in the order given to execute.
            return new ApiCall().gethelp(strings[0],strings[1],strings[2],strings[3]);
        }
    }
}
