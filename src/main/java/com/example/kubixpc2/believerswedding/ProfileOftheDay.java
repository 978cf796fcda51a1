/*
 * Shows one of two screens chosen by intent extras. With "profile" equal to 1 it fetches the day's
 * featured profiles for the stored gender in a background task and lists them. With "offer" equal
 * to 2 it shows the coupon panel instead of the list. onCreate picks the mode, installs the
 * toolbar, sets up the offline fallback, and wires the copy button and the upgrade link. The inner
 * task fetches off the main thread, then on the main thread either fills the list or shows the
 * empty layout and starts blink, which keeps re-posting itself to flash the upgrade link.
 */
package com.example.kubixpc2.believerswedding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.ProfiledayAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.ProfileDayResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class ProfileOftheDay extends AppCompatActivity {

    /**
     * Holds the activity itself, so the dialog, toasts, adapter and intent built inside the
     * listeners and the inner task all use the activity as their context.
     */
    private Context context = this;
    Toolbar toolbar;
    TextView Podlink;
    RecyclerView recyclerView;
    ProfiledayAdaptor profiledayAdaptor;
    LinearLayoutManager linearLayoutManager;
    LoginSettings loginSettings;
    LinearLayout linearLayout1,linearLayout2,podemptylayout;
    EditText editText;
    Button copybtn;
    /**
     * Read from the "profile" and "offer" intent extras in onCreate. Both default to 0 when the
     * extra is absent, which selects neither mode.
     */
    int profilelayout,offerlayout;
   TextView textView,offertexts;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_ofthe_day);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loginSettings = new LoginSettings(context);
        recyclerView = findViewById(R.id.profileview);
        linearLayout1 =findViewById(R.id.ll2);
        linearLayout2 = findViewById(R.id.emptylayout);
        podemptylayout = findViewById(R.id.podemptylayout);
        editText = findViewById(R.id.Coupon);
        copybtn = findViewById(R.id.copybtn);
        textView = findViewById(R.id.profiledaytext);
        offertexts = findViewById(R.id.offertext);
        Podlink = findViewById(R.id.podlink);
        // The heading starts hidden and is made visible only in profile mode.
        textView.setVisibility(View.GONE);
        profilelayout = getIntent().getIntExtra("profile",0);
        offerlayout = getIntent().getIntExtra("offer",0);

        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The "profile" check comes first, so an intent carrying both profile=1 and offer=2 gets
        // the profile screen. With neither value, the toolbar is never made the action bar and
        // nothing is fetched.
        if(profilelayout == 1){
            linearLayout1.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.black));
            getSupportActionBar().setTitle("Profile Of The Day");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow goes through onBackPressed, which in this class finishes the activity
            // before the default handling runs.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                    ProfileOftheDay.this.finish();
                }
            });
            // The fetch starts only when connected. The task's onPreExecute shows a blocking
            // progress dialog until the reply arrives.
            if(NetworkUtility.isNetworkConnected(context)) {
                ProfileOfday profileOfday = new ProfileOfday();
                profileOfday.execute();
            }
            else{
                // When offline, the empty layout replaces the list. The toast is wrapped so that a
                // failure while showing it is only printed.
                podemptylayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                try {
                    Toast.makeText(getApplicationContext(),"Your in Offline..!!",Toast.LENGTH_LONG).show();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        else if(offerlayout == 2){
            // Offer mode never calls the server. When online it only shows the coupon panel and
            // hides the list.
            linearLayout1.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.black));
            getSupportActionBar().setTitle("% Offer");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                    ProfileOftheDay.this.finish();
                }
            });
            // When offline, the coupon panel is hidden again and the other empty layout is shown
            // in its place.
            if(!NetworkUtility.isNetworkConnected(context)) {
                linearLayout2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                linearLayout1.setVisibility(View.GONE);
                try {
                    Toast.makeText(getApplicationContext(),"Your in Offline..!!",Toast.LENGTH_LONG).show();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }

        // Wired in every mode. It copies the coupon field's trimmed text, so "  ABC10 " becomes
        // "ABC10", and an empty field copies an empty string.
        copybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String copycode = editText.getText().toString().trim();
                ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(copycode);
                Toast.makeText(getApplicationContext(),"Copied Coupon Code",Toast.LENGTH_LONG).show();

            }
        });

        // Opens the upgrade plans screen with FRAGMENT_ID set to 1 as an extra.
        Podlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,Upgradeplanes.class);
                intent.putExtra("FRAGMENT_ID",1);
                startActivity(intent);
            }
        });

    }
    // Toggles the upgrade link's visibility over and over so that it blinks, until the screen is
    // destroyed.
    private void blink()
    {
        // A Handler made this way binds to the calling thread's looper. blink is called from
        // onPostExecute and from the handler's own callback, both on the main thread, so the
        // visibility changes run on the UI thread.
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each round takes about 1.6 s per toggle: 800 ms of sleep on a fresh background
                // thread, then an 800 ms posting delay on the handler.
                long timeToBlink = 800;    //in milliseconds
                try{Thread.sleep(timeToBlink);}catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the chain once the activity is destroyed. Without this check, each
                        // round would schedule the next one with no end.
                        if (isDestroyed()) {
                            return;
                        }
                        TextView txt = (TextView) findViewById(R.id.podlink);
                        if(txt.getVisibility() == View.VISIBLE){
                            txt.setVisibility(View.INVISIBLE);
                        }else{
                            txt.setVisibility(View.VISIBLE);
                        }
                        // Starts the next round, which uses a new thread and a new handler.
                        blink();
                    }
                }, timeToBlink);
            }
        }).start();
    }
    @Override
    public void onBackPressed() {
        ProfileOftheDay.this.finish();
        super.onBackPressed();
    }

    /**
     * Runs with no parameters; doInBackground reads the gender from LoginSettings itself.
     */
    private class ProfileOfday extends AsyncTask<String, Void, ProfileDayResponse>{

        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Modal and not cancellable by touching outside, so the screen is blocked until
            // onPostExecute dismisses it.
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ProfileDayResponse profileDayResponse) {

            if (dialog != null & dialog.isShowing()){
                dialog.dismiss();
            }
            // There are three outcomes. Null means no usable reply and only shows a toast. Code 1
            // is success. Any other code shows the server's message. Only the non-null failure
            // paths show the empty layout and start blinking.
            if(profileDayResponse != null){
                if(profileDayResponse.getResponseCode()==1){
                    ArrayList<ShortlistModel> pod = profileDayResponse.getProfile_of_day();
                    // A successful reply with a null or empty list is handled the same as having
                    // no featured profile today.
                    if((pod != null) && (pod.size()>0)){
                        profiledayAdaptor = new ProfiledayAdaptor(pod,context);
                        recyclerView.setAdapter(profiledayAdaptor);
                    }
                    else{
                        podemptylayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        blink();
                        Toast.makeText(getApplicationContext(),"Today not schdule profile of the day..!!", Toast.LENGTH_LONG).show();
                    }
                }
                else{
                    blink();
                    podemptylayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    Toast.makeText(getApplicationContext(),""+profileDayResponse.getResponseMessage(),Toast.LENGTH_LONG).show();
                }
            }
            else{
                Toast.makeText(getApplicationContext(),"Server not response!!",Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(profileDayResponse);
        }

        @Override
        protected ProfileDayResponse doInBackground(String... params) {
            // Runs on a worker thread. The gender saved at login is the only argument sent to
            // getprofile_of_day.
            String gender = loginSettings.getGender();
            ApiCall apiCall = new ApiCall();
            return apiCall.getprofile_of_day(gender);
        }
    }
}
