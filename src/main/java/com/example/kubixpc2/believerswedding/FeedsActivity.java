/*
 * Shows the logged-in profile's feed entries in a pull-to-refresh list. onCreate sets up the
 * toolbar with an up arrow, the LoginSettings store, the swipe layout and the RecyclerView, then
 * loads once through CheckNetwork. Each later swipe calls CheckNetwork again. The getfeeds task
 * fetches entries for settings.getProfileId() on a worker thread behind a progress dialog. On
 * response code 1 it replaces the adapter with a new FeedsAdaptor over all returned entries and
 * shows the list; otherwise it toasts and leaves the current list as it is.
 */
package com.example.kubixpc2.believerswedding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.FeedsAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.FeedsFields;
import com.example.kubixpc2.believerswedding.Models.FeedsModelResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class FeedsActivity extends AppCompatActivity {

    ImageView imageView;
    Toolbar toolbar;

    private Context context = this;
    SwipeRefreshLayout mSwipeRefreshLayout;

    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    FeedsAdaptor feedsAdaptor;
    LinearLayout emptylayout;
    LoginSettings settings;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeds);
        imageView = (ImageView) findViewById(R.id.background);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before the first CheckNetwork call, because the task's doInBackground reads
        // the profile id from it.
        settings = new LoginSettings(context);

        mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.feedslistview);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayout.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        emptylayout = (LinearLayout) findViewById(R.id.emptylayout);

        // The first load starts before the refresh listener is attached, so it is not tied to the
        // swipe spinner.
        CheckNetwork();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off as soon as the task starts, not when it finishes.
                // Loading is then shown only by the task's progress dialog.
                CheckNetwork();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void CheckNetwork(){
        // When offline, the list is hidden and the empty layout shown, with no toast. A later
        // successful load switches them back.
        if (NetworkUtility.isNetworkConnected(getApplicationContext())){
            new getfeeds().execute();
        }else{
            recyclerView.setVisibility(View.GONE);
            emptylayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Picks the text and its colour from the flag: white for online, red for offline. The colour
     * is applied to the Snackbar's own text view, found by the support library id
     * R.id.snackbar_text.
     */
    private void showSnack(boolean isConnected){
        String message = "";
        int color;
        if (isConnected){
            message = "Your in online";
            color = Color.WHITE;
        }else{
            message = "Your in offline..!!";
            color = Color.RED;
        }

        // Anchored to the view with id background, the same view bound to imageView in onCreate.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.background),message,Snackbar.LENGTH_LONG);

        View view = snackbar.getView();
        TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
        textView.setTextColor(color);
        snackbar.show();
    }

    /**
     * The FeedsFields parameters are never read; the profile id comes from settings instead.
     */
    public class getfeeds extends AsyncTask<FeedsFields, Void,FeedsModelResponse> {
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
        protected void onPostExecute(FeedsModelResponse feedsModelResponse) {

            if (dialog != null & dialog.isShowing()){
                dialog.dismiss();
            }
            // Any exception while building the list is caught here, for example a null feeds array
            // making the for loop throw. Its stack trace is printed, and the screen keeps whatever
            // it showed before.
            try {
                if (feedsModelResponse != null){
                    if (feedsModelResponse.getResponseCode() == 1) {
                        FeedsFields[] feedsFields = feedsModelResponse.getGetfeeds();

                        // Entries are copied in the order the server returned them.
                        ArrayList<FeedsFields> Feedslist = new ArrayList<FeedsFields>();
                        for (FeedsFields fields : feedsFields){
                            fields.getData();
                            fields.getType();

                            Feedslist.add(fields);

                        }

                        // Each successful load builds a fresh adapter, so a refresh replaces the
                        // whole list rather than appending to it.
                        feedsAdaptor = new FeedsAdaptor(context, Feedslist);
                        recyclerView.setAdapter(feedsAdaptor);
                        // Shows the list again in case an earlier offline check had hidden it
                        // behind the empty layout.
                        recyclerView.setVisibility(View.VISIBLE);
                        emptylayout.setVisibility(View.GONE);

                    }else {
                        // On any response code other than 1, the previously shown list and empty
                        // layout are left unchanged.
                        Toast.makeText(getApplicationContext(), "Records not found..!! ", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(), "Server Not Response !!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }

            super.onPostExecute(feedsModelResponse);
        }

        @Override
        protected FeedsModelResponse doInBackground(FeedsFields... params) {
            // Reads the profile id each time the task runs, so every refresh uses the currently
            // stored login.
            return new ApiCall().getfeedslist(settings.getProfileId());
        }
    }
}
