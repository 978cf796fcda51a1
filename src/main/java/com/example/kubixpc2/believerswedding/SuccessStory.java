/*
 * Lists success stories in a RecyclerView, backed by a local table for offline use. When the
 * network is up, onCreate empties the table and a second later starts an AsyncTask that downloads
 * the stories through ApiCall. A good response goes to check, which shows the list, saves it back
 * into the table and attaches a load-more listener. When offline, the stories are read from the
 * table instead. Pull-to-refresh restarts the activity so the same choice is made again.
 */
package com.example.kubixpc2.believerswedding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.Success_storiesAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.OnLoadmoreListener;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Database.SucessStoryTable;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesResponse;

import java.util.ArrayList;

public class SuccessStory extends AppCompatActivity {
    /**
     * Activity reference used by the adapter, the table and the ProgressDialog created inside the
     * inner task.
     */
    private Context context = this;
    Toolbar toolbar;
    ImageView imageView;
    RecyclerView recyclerView;
    ArrayList<Success_StoriesModel> storiesModels;
    Success_storiesAdaptor success_storiesAdaptor;
    LinearLayoutManager linearLayoutManager;
    int start = 0;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Local store of stories: emptied before an online fetch, refilled by check, and read when
     * there is no network.
     */
    SucessStoryTable sucessStoryTable;

    @Override

    @SuppressLint("ResourceAsColor")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_story);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imageView = (ImageView) findViewById(R.id.background);
        recyclerView = (RecyclerView) findViewById(R.id.succesview);
        sucessStoryTable=new SucessStoryTable(context);
        storiesModels = new ArrayList<Success_StoriesModel>();
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//adds the back button to the action bar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
              finish();
            }
        });
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.pink);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The network check alone picks between a fresh download and the stored copy; nothing is
        // merged.
        if (NetworkUtility.isNetworkConnected(context)) {
            //Delete the succesStorytable..!
            try {
                // Emptying first means the insert in check leaves only the latest download in the
                // table; an error here is printed and the fetch still runs.
                sucessStoryTable.delete_Successtable();
            }catch (Exception e){
                e.printStackTrace();
            }
            //Success story api call
            Handler handler = new Handler();
            // The fetch starts one second after onCreate, unless the screen was left by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    new SuccesStories().execute();
                }
            }, 1000);
        } else {
            //offline RecyclerView
            try {
                // The toast and the table read sit inside a catch for BadTokenException, so a
                // window error is printed instead of ending onCreate.
                Toast.makeText(getBaseContext(), "Your in offline..!!", Toast.LENGTH_LONG).show();
                try {
                    //Read the stored stories
                    storiesModels = sucessStoryTable.getSuccessStories();
                }catch (Exception e){
                    e.printStackTrace();
                }

                // An adapter is set only for a non-empty list, so with no stored stories the
                // RecyclerView stays blank with no further message.
                if (storiesModels != null && storiesModels.size()>0) {
                    success_storiesAdaptor = new Success_storiesAdaptor(recyclerView, storiesModels, this);
                    recyclerView.setAdapter(success_storiesAdaptor);
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //Refresh by restarting the activity
                Intent intent = getIntent();
                finish();
                // Reusing the current Intent gives the new instance the same extras, and its
                // onCreate repeats the network check and fetch.
                startActivity(intent);
                // Turns off the spinner on the instance being finished.
                mSwipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity before the default Back handling.
        finish();
        super.onBackPressed();
    }
    //Loads the success stories from the server
    public class SuccesStories extends AsyncTask<String, Void, Success_StoriesResponse> {
        /**
         * Shown on the UI thread in onPreExecute and dismissed in onPostExecute when the download
         * returns.
         */
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();

        }

        ;

        @Override
        protected Success_StoriesResponse doInBackground(String... strings) {
            // Runs off the UI thread; a null result is reported as no server response in
            // onPostExecute.
            return new ApiCall().getSuccess_Stories();
        }

        @Override
        protected void onPostExecute(Success_StoriesResponse success_StoriesResponse) {
            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();

            }
            if (success_StoriesResponse != null) {
                // Code 1 is treated as success; any other code shows the server's message instead.
                if (success_StoriesResponse.getResponseCode() == 1) {
                    //Success Story data
                    ArrayList<Success_StoriesModel> stories = success_StoriesResponse.getSuccess_Stories();
                    boolean hasList = (stories != null);
                    boolean hasStories = hasList && stories.size() > 0;

                    // Both flags must hold, so an empty list, for example zero stories, shows
                    // "Records not found" and check is not called.
                    if (hasList & hasStories) {
                        check(stories);


                    } else {
                        Toast.makeText(getApplicationContext(), "Records not found...!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Concatenating with an empty string shows a null message as the text "null"
                    // rather than throwing.
                    Toast.makeText(getApplicationContext(), "" + success_StoriesResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(getApplicationContext(), "Server not response...!!", Toast.LENGTH_LONG).show();

            }

            super.onPostExecute(success_StoriesResponse);
        }
    }
      /**
       * Shows the downloaded list, saves it to the local table and wires the adapter's load-more
       * callback; the same list object is shared by the adapter and the callback.
       */
      public void  check(final ArrayList<Success_StoriesModel> stories) {
          success_storiesAdaptor = new Success_storiesAdaptor(recyclerView, stories, this);
          recyclerView.setAdapter(success_storiesAdaptor);

          try {
              // A failed insert is printed and ignored; the list is already on screen.
              sucessStoryTable.InsertSuccssStories(stories);
          }catch (Exception e){
              e.printStackTrace();
          }
        //Load more
        try{
            success_storiesAdaptor.setOnLoadMoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadMore() {
                    if (stories.size() != stories.size()) {
                        //add null, so the adapter will check view_type and show loading
                        stories.add(null);
                        success_storiesAdaptor.notifyItemInserted(stories.size() - 1);
                        //runnable to load more data
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Removes the null placeholder added above; for 10 stories the
                                // placeholder sits at index 10, size drops from 11 to 10, and
                                // notifyItemRemoved(10) names that same slot.
                                stories.remove(stories.size() - 1);
                                success_storiesAdaptor.notifyItemRemoved(stories.size());
                                stories.size();
                                //Notify the data set are change in the adaptor
                                success_storiesAdaptor.notifyDataSetChanged();

                                //set loaded in adaptor
                                success_storiesAdaptor.setLoaded();
                            }
                        }, 3000);
                    } else {
                        Toast.makeText(getApplicationContext(), "Loading data completed", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }catch (ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }
}
