/*
 * Checks connectivity and the two input fields, then runs the login call off the main thread
 * through the inner Login task. On a response code of 1 with a non-empty member list, the member's
 * fields and the password typed here go into LoginSettings, and HomesActivity replaces this
 * screen. Any other reply shows a toast and leaves the form open. checkvalidation fills the email
 * and password fields, and the task reads password again when its result arrives.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.LoginModels.LoginModel;
import com.example.kubixpc2.believerswedding.Models.LoginModels.LoginResponseModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

/**
 * Logs a member in with email and password, keeps the member's record in LoginSettings and opens
 * the home screen; the way to RegisterActivity for new members.
 */
public class LoginActivity extends AppCompatActivity {

    private Context context = this;

    TextInputEditText getemail,getpassword;
    Button loginbtn;
    TextView register;
    /**
     * Written only by checkvalidation, already trimmed; the password that gets saved comes from
     * this field, not from the response.
     */
    String email,password;
    LoginSettings loginSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getemail = (TextInputEditText) findViewById(R.id.loginemail);
        getpassword = (TextInputEditText) findViewById(R.id.loginpassword);
        loginbtn = (Button) findViewById(R.id.loginbtn);
        register = (TextView) findViewById(R.id.registerlink);
        loginSettings = new LoginSettings(context);

        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first, so when offline the fields are not validated and
                // no field errors appear.
                if (NetworkUtility.isNetworkConnected(context)){
                    if (checkvalidation()){
                        // doInBackground reads strings[0] as the email and strings[1] as the
                        // password, so this argument order must hold.
                        new Login().execute(email,password);
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Your in offline", Toast.LENGTH_LONG).show();
                }
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RegisterActivity.class));
                // finish removes this screen from the back stack, so Back from registration does
                // not return to it.
                finish();
            }
        });
    }

    /**
     * Returns true only when both fields are non-empty and the email contains an @. The checks
     * stop at the first failure, so only one error shows at a time. For example, email "a@b" with
     * an empty password marks the password field, while "ab" with any password marks the email as
     * invalid.
     */
    private boolean checkvalidation(){

        // Clearing old errors first stops a field that now passes from still showing its earlier
        // message.
        getemail.setError(null);
        getpassword.setError(null);

        // After trimming, input made only of spaces counts as empty.
        email = getemail.getText().toString().trim();
        password = getpassword.getText().toString().trim();

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(email)){
            getemail.setError("Enter this fields");
            focusView = getemail;
            cancel = true;
        }else if (TextUtils.isEmpty(password)){
            getpassword.setError("Enter this fields");
            focusView = getpassword;
            cancel = true;
        }else if (!email.contains("@")){
            getemail.setError("Invalid email!!");
            focusView = getemail;
            cancel = true;
        }

        if (cancel){
            focusView.requestFocus();
        }
        return !cancel;
    }

    private class Login extends AsyncTask<String, Void, LoginResponseModel>{

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("Login");
            dialog.setIcon(R.drawable.ic_userpink);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(LoginResponseModel response) {
            // The dialog closes before either branch runs, so it never stays up past the result.
            if (dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }

            if (response != null){
                // A code of 1 with a null or empty list counts as a failure, and only the message
                // is shown.
                if (response.getResponseCode() == 1 && response.getGuid() != null && response.getGuid().size() > 0){
                    // Every entry writes the same settings keys, so with several entries the last
                    // one's values remain.
                    for (LoginModel member : response.getGuid()){
                        loginSettings.setEmail(member.getEmail());
                        loginSettings.setPassword(password);
                        loginSettings.setGuid(member.getGuid());
                        loginSettings.setProfileId(member.getProfile_id());
                        loginSettings.setGender(member.getGender());
                        loginSettings.setMember_type(member.getMember_type());
                        loginSettings.setName(member.getFirst_name());
                        loginSettings.setMobile(member.getMobile_no());
                        loginSettings.setCity(member.getCity());
                        loginSettings.setState(member.getState());
                        loginSettings.setAge(member.getAge());
                        loginSettings.setPinCode(member.getPincode());
                        loginSettings.setImage(member.getImg_url());
                        loginSettings.setMaritalstaus(member.getMaritial_status());
                    }
                    // String concatenation turns a null message into the text null instead of
                    // throwing.
                    Toast.makeText(getApplicationContext(), ""+response.getResponseMessage(), Toast.LENGTH_LONG).show();
                    startActivity(new Intent(context, HomesActivity.class));
                    finish();
                }else {
                    Toast.makeText(getApplicationContext(), ""+response.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            }else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(response);
        }

        @Override
        protected LoginResponseModel doInBackground(String... strings) {
            return new ApiCall().login(strings[0],strings[1]);
        }
    }
}
