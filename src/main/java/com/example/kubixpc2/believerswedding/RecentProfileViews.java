/*
 * Fetches a list of recent profile entries for the logged-in member's GUID and shows them in a
 * RecyclerView. checknetwork is the single entry point, used both on creation and on
 * pull-to-refresh. It starts the inner task when connected and otherwise only shows a toast. The
 * task shows a progress dialog and calls the API with the GUID passed as its first parameter. Back
 * on the main thread, it sets a new adapter, or clears the list when a successful reply is empty.
 */
package com.example.kubixpc2.believerswedding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.RecentProfileAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MenuModels.RecentVisitProfileResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class RecentProfileViews extends AppCompatActivity {

    /**
     * The activity itself, used for the dialog, adapter and toasts, including from inside the
     * task.
     */
    private Context context = this;
    Toolbar toolbar;
    RecentProfileAdaptor recentProfileAdaptor;
    LoginSettings loginSettings;
    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayoutManager linearLayoutManager;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_profile_views);
        recyclerView = findViewById(R.id.recyclerviews);
        loginSettings = new LoginSettings(context);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);
        // Loads as soon as the screen is created. The same method also serves pull-to-refresh
        // below.
        checknetwork();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull starts a new task when online. The spinner stops at once, and the
                // task's progress dialog shows the load instead.
                checknetwork();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void checknetwork() {
        if(NetworkUtility.isNetworkConnected(context)) {
            getRecentProfile getRecentProfile = new getRecentProfile();
            // The GUID is handed over as the task parameter instead of being read inside
            // doInBackground.
            getRecentProfile.execute(loginSettings.getGUID());
        }
        else{
            // When offline, whatever list is already shown stays on screen.
            Toast.makeText(context,"Your in offline...!!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A new instance is created for each load, because an AsyncTask can be executed only once.
     */
    public  class getRecentProfile extends AsyncTask<String,Void,RecentVisitProfileResponse>{

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(RecentVisitProfileResponse recentVisitProfileResponse) {

            // The dialog is dismissed first, so every outcome below leaves it closed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if(recentVisitProfileResponse != null){

                if(recentVisitProfileResponse.getResponseCode()==1){
                    try {
                        ArrayList<String> recentprofiles = recentVisitProfileResponse.getRecentprofiles();
                        // A missing or empty list clears the one shown before and says so.
                        if (recentprofiles != null && recentprofiles.size() > 0) {
                            recentProfileAdaptor = new RecentProfileAdaptor(context, recentprofiles);
                            recyclerView.setAdapter(recentProfileAdaptor);
                        } else {
                            recyclerView.setAdapter(null);
                            Toast.makeText(context, "Records not found...!!",Toast.LENGTH_LONG).show();
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }else{
                    // A code other than 1 keeps the previous adapter, unlike an empty success,
                    // which clears it.
                    Toast.makeText(context, "Records not found...!!",Toast.LENGTH_LONG).show();
                }

            }else{
                // A null response keeps the current list and only shows a toast.
                Toast.makeText(context, "Server not responding...!!",Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(recentVisitProfileResponse);
        }

        @Override
        protected RecentVisitProfileResponse doInBackground(String... params) {
            ApiCall apiCall = new ApiCall();
            // params[0] is the GUID that checknetwork passes to execute. Running the task with no
            // arguments would throw here.
            String guid = params[0];
            return apiCall.recentVisitProfileResponse(guid);
        }
    }
}
