/*
 * Shows the logged-in member's plan usage counts and the list of profiles they viewed, preferring
 * fresh server data and falling back to a local copy when offline. When connected, onCreate clears
 * both local tables and starts the inner task. That task's onPostExecute writes each summary row
 * and the viewed list back into the tables while filling the views. When offline, onCreate reads
 * those tables instead. Because the tables are emptied before every fetch, an offline launch shows
 * only what the latest online fetch wrote, which is nothing if that fetch failed. Pull-to-refresh
 * restarts the whole activity with its original intent.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.ProfileSummaryAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Database.ProfileSummaryTable;
import com.example.kubixpc2.believerswedding.Database.ViewContactDetailsTaables;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ProfileSummaryModel;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ProfileSummaryResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class ProfileSummaryDetails extends AppCompatActivity {


    /**
     * The activity itself, used as the context for the tables, dialog, adapter and toasts.
     */
    private Context context = this;
    Toolbar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    LoginSettings loginSettings;
    /**
     * These are the local tables. viewContactDetailsTaables caches the summary counts and
     * profileSummaryTable caches the viewed profiles. This screen deletes, fills and reads both.
     */
    ViewContactDetailsTaables viewContactDetailsTaables;
    ProfileSummaryAdaptor profileSummaryAdaptor;
    ArrayList<ShortlistModel> shortlistModels;
    ArrayList<ProfileSummaryModel> profileSummaryModels;
    ProfileSummaryTable profileSummaryTable;
    LinearLayout linearLayout;
    /**
     * One TextView per summary figure. Each is set from the matching getter of a
     * ProfileSummaryModel, on both the online and the offline path.
     */
    TextView totalcontact,totalexpress,viewcontact,viewexpresscontact,unusedcontact,unusedexpress,membertypes,reminindate;
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_summary_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loginSettings = new LoginSettings(context);
        linearLayout = (LinearLayout)findViewById(R.id.emptylayout);
        recyclerView = (RecyclerView)findViewById(R.id.profilerecyleview);
        totalcontact = (TextView)findViewById(R.id.totalcontact);
        totalexpress = (TextView)findViewById(R.id.totalexpress);
        viewcontact = (TextView)findViewById(R.id.viewcontact);
        viewexpresscontact = (TextView)findViewById(R.id.viewexpresinterest);
        unusedcontact = (TextView)findViewById(R.id.unusedgetcontact);
        unusedexpress = (TextView)findViewById(R.id.unusedexpresedview);
        membertypes = (TextView)findViewById(R.id.members);
        reminindate = (TextView)findViewById(R.id.expiredate);
        shortlistModels = new ArrayList<>();
        profileSummaryTable = new ProfileSummaryTable(context);
        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);
        viewContactDetailsTaables = new ViewContactDetailsTaables(context);
        profileSummaryModels = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        // Both tables are deleted before the fetch starts, so a failed or rejected fetch leaves
        // them empty. Errors from the delete are only printed.
        if(NetworkUtility.isNetworkConnected(context)){
            try {
                viewContactDetailsTaables.delete_ContactViewtable();
                profileSummaryTable.delete_Profile_summarytable();
            }
            catch(Exception e){
                e.printStackTrace();
            }
            getviewContactDetails getviewContactDetails = new getviewContactDetails();
            getviewContactDetails.execute();
        }
        else{
            try {
                Toast.makeText(getApplicationContext(),"Your in offline..!!",Toast.LENGTH_LONG).show();
                try {
                    // Reads the cached rows. A read that throws leaves its list at the empty
                    // default assigned earlier in onCreate, so that part of the screen stays
                    // blank.
                    profileSummaryModels = viewContactDetailsTaables.getContactViewSummarydetails();
                    shortlistModels = profileSummaryTable.getProfileSummarydetails();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                if (profileSummaryModels != null && profileSummaryModels.size() > 0) {
                    // Every row writes into the same TextViews, so with several cached rows the
                    // last one stays on screen. For example, rows with 10 and then 25 contact
                    // details leave 25 shown.
                    for (ProfileSummaryModel profileSummaryModel : profileSummaryModels) {

                        totalcontact.setText("" + profileSummaryModel.getContact_detail());
                        totalexpress.setText("" + profileSummaryModel.getExpress_interest());
                        viewcontact.setText("" + profileSummaryModel.getContact_Details_view());
                        viewexpresscontact.setText("" + profileSummaryModel.getExpress_Interests_view());
                        unusedcontact.setText("" + profileSummaryModel.getUnused_contact_detail());
                        unusedexpress.setText("" + profileSummaryModel.getUnused_express_interest());
                        membertypes.setText("" + profileSummaryModel.getMember_type());
                        reminindate.setText("" + profileSummaryModel.getValidity());
                    }
                }
                // When offline with no cached profiles, the adapter stays unset. Unlike the online
                // path, the empty layout is not shown.
                if (shortlistModels != null && shortlistModels.size() > 0) {
                    profileSummaryAdaptor = new ProfileSummaryAdaptor(ProfileSummaryDetails.this, shortlistModels);
                    recyclerView.setAdapter(profileSummaryAdaptor);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        // Relaunches this activity with the same intent and finishes the current one. The new
        // instance runs onCreate again and repeats either the delete-and-fetch or the offline
        // read.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent intent = getIntent();
                ProfileSummaryDetails.this.finish();
                startActivity(intent);
                // The spinner stops right away. The new instance shows its own progress dialog if
                // it fetches.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        ProfileSummaryDetails.this.isFinishing();
        super.onBackPressed();

    }

    /**
     * Runs with no parameters; the profile id comes from LoginSettings inside doInBackground.
     */
    public class getviewContactDetails extends AsyncTask<String,Void,ProfileSummaryResponse>{

        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            // Not cancellable by touching outside, so the screen stays blocked until onPostExecute
            // dismisses the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(ProfileSummaryResponse profileSummaryResponse) {
            if (dialog != null & dialog.isShowing()){
                dialog.dismiss();
            }
            if(profileSummaryResponse != null){
                // On code 1, the summary rows and the viewed profiles are cached and shown. Any
                // other code shows the empty layout and a message, and writes nothing to the
                // tables.
                if(profileSummaryResponse.getResponseCode()==1){
                    ArrayList<ShortlistModel> viewedProfiles=profileSummaryResponse.getViewed_profiles();
                    ArrayList<ProfileSummaryModel> profileSummaryModels = profileSummaryResponse.getProfile_summary();

                    // Each summary row is stored before it is displayed. As in the offline path,
                    // the last row's values are what stay in the views.
                    for (ProfileSummaryModel profileSummaryModel:profileSummaryModels) {

                        viewContactDetailsTaables.InsertContactViewSummarydetails(profileSummaryModel);

                        totalcontact.setText(""+profileSummaryModel.getContact_detail());
                        totalexpress.setText(""+profileSummaryModel.getExpress_interest());
                        viewcontact.setText(""+profileSummaryModel.getContact_Details_view());
                        viewexpresscontact.setText(""+profileSummaryModel.getExpress_Interests_view());
                        unusedcontact.setText(""+profileSummaryModel.getUnused_contact_detail());
                        unusedexpress.setText(""+profileSummaryModel.getUnused_express_interest());
                        membertypes.setText(""+profileSummaryModel.getMember_type());
                        reminindate.setText(""+profileSummaryModel.getValidity());

                    }
                    // The insert is guarded so that a failure while caching is only printed and
                    // the list is still shown.
                    if( viewedProfiles != null && viewedProfiles.size()>0){

                        try {
                            profileSummaryTable.InsertProfileSummarydetails(viewedProfiles);
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                        profileSummaryAdaptor = new ProfileSummaryAdaptor(ProfileSummaryDetails.this,viewedProfiles);
                        recyclerView.setAdapter(profileSummaryAdaptor);
                    }
                    else{
                        // With no viewed profiles, the empty layout replaces the list, while the
                        // summary counts set above stay visible.
                        linearLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),"Records not found..!!",Toast.LENGTH_LONG).show();
                    }
                }
                else{
                    linearLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    try {
                        // A message equal to "null" in any letter case is replaced by the
                        // contact-limit text. A null message throws here, and the catch only
                        // prints it, so no toast appears.
                        if (profileSummaryResponse.getResponseMessage().equalsIgnoreCase("null")) {

                            Toast.makeText(getApplicationContext(), "You have currently exceeded your contact view limit please upgrade your account..!! ", Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(getApplicationContext(), "" + profileSummaryResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
            else{
                // A null response only shows a toast. The tables cleared in onCreate stay empty
                // until a later successful fetch.
                Toast.makeText(getApplicationContext(),"Server not response...!!",Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(profileSummaryResponse);
        }

        @Override
        protected ProfileSummaryResponse doInBackground(String... params) {
            ApiCall apiCall = new ApiCall();
            // Runs on a worker thread. The stored profile id is the only argument sent to
            // getprofile_summarydetails.
            String profile_id = loginSettings.getProfileId();
            return apiCall.getprofile_summarydetails(profile_id);
        }
    }
}
