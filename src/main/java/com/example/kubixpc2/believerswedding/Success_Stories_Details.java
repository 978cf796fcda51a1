/*
 * Shows the details of one success story whose id comes in the launching Intent's "id" extra. When
 * the network is up and the id is present, onCreate starts an AsyncTask that fetches the story
 * through ApiCall behind a progress dialog. The result is shown in a vertical RecyclerView through
 * a details adapter, and any failure ends in a toast. Offline or without an id, no request is made
 * and the list stays empty.
 */
package com.example.kubixpc2.believerswedding;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors.Success_Stories_detailsAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesResponse;

import java.util.ArrayList;

public class Success_Stories_Details extends AppCompatActivity {
    Toolbar toolbar;
    private Context context=this;
    RecyclerView recyclerView;
    Success_Stories_detailsAdaptor success_stories_detailsAdaptor;
    /**
     * Story id taken from the "id" extra; a null value means no fetch is made.
     */
    String getid;
    LinearLayoutManager linearLayoutManager;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success__stories__details);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        recyclerView=(RecyclerView)findViewById(R.id.succes_detailsview);
        linearLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//adds the back button to the action bar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed already finishes this screen, so the toolbar arrow acts like the
                // Back key.
                onBackPressed();
                isFinishing();
            }
        });
       getid=getIntent().getStringExtra("id");
        // Both checks must pass; otherwise the screen stays empty and no message is shown.
        if(NetworkUtility.isNetworkConnected(context) && getid!=null){
            // The id arrives in doInBackground as strings[0].
            new Success_details().execute(getid);
        }
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Fetches one story's details in the background and fills the RecyclerView on the UI thread.
     */
    public class Success_details extends AsyncTask<String,Void,Success_StoriesResponse>{
        ProgressDialog dialog;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the UI thread before the request and dismissed in onPostExecute.
            dialog=new ProgressDialog(context);
            dialog.setMessage("Please wait....");
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected Success_StoriesResponse doInBackground(String... strings) {

            // Runs off the UI thread; a null result is reported as no server response.
            return new ApiCall().getSucessstories_detail(strings[0]);


        }

        @Override
        protected void onPostExecute(Success_StoriesResponse success_storiesResponse) {
            if(dialog != null & dialog.isShowing()){
                dialog.dismiss();
            }
            if(success_storiesResponse!=null){
                // Code 1 is treated as success; any other code shows the server's message.
                if(success_storiesResponse.getResponseCode()==1){
                    ArrayList<Success_StoriesModel>  Suscces_story_detailModels=success_storiesResponse.getSuccess_Stories();
                    // Only a null list shows "Records not found"; an empty list still gets an
                    // adapter and shows no rows.
                    if (Suscces_story_detailModels != null) {
                        success_stories_detailsAdaptor = new Success_Stories_detailsAdaptor(Success_Stories_Details.this,Suscces_story_detailModels);
                        recyclerView.setAdapter(success_stories_detailsAdaptor);
                    } else {
                        Toast.makeText(getApplicationContext(), "Records not found...!!", Toast.LENGTH_LONG).show();
                    }
                }else {
                    // Concatenating with an empty string turns a null message into the text
                    // "null".
                    Toast.makeText(getApplicationContext(),""+success_storiesResponse.getResponseMessage(),Toast.LENGTH_LONG).show();

                }
            }else {
                Toast.makeText(getApplicationContext(),"Server not response..!!",Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(success_storiesResponse);
        }
    }
}
