/*
 * Fetches and lists the album images of one profile, whose guid arrives in the launching intent
 * under the "albums" key. onCreate sets up the toolbar and a vertical list. It starts the
 * getAlbums task only when the network is connected and the guid is present. That task shows a
 * blocking progress dialog and calls the album API off the main thread. On return it either fills
 * the list with an AlbumAdaptor or reports the outcome in a toast, and onDestroy cancels a task
 * still held in the albums field.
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

import com.example.kubixpc2.believerswedding.Adaptors.AlbumAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.ViewAlbumModel;
import com.example.kubixpc2.believerswedding.Models.ViewAlbumResponse;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class ViewAlbums extends AppCompatActivity {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    AlbumAdaptor albumAdaptor;
    Toolbar toolbar;
    LoginSettings loginSettings;
    /**
     * Holds the started task so onDestroy can cancel it and close its dialog; it stays null when
     * no request was made.
     */
    getAlbums albums;
    String SelectedProfile_guid;
    private Context context = this;
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_albums);
        // hooks
        toolbar = findViewById(R.id.toolbar);
        // Toolbar
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        recyclerView = findViewById(R.id.viewalbums);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        SelectedProfile_guid = getIntent().getStringExtra("albums");
        // With no network nothing is requested and no message is shown, so the list stays empty.
        if (NetworkUtility.isNetworkConnected(context)) {
            if (SelectedProfile_guid != null) {
                albums = new getAlbums();
                albums.execute(SelectedProfile_guid);
            } else {
                Toast.makeText(getApplicationContext(), "Your id is missing !!", Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Takes the profile guid as its one parameter; only strings[0] is read.
     */
    public class getAlbums extends AsyncTask <String, Void, ViewAlbumResponse> {
        ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            // Touches outside the dialog do not close it; it closes when the result arrives or the
            // screen is destroyed.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ViewAlbumResponse viewAlbumResponse) {
            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }
            // Outcomes are checked in order. A null response means no answer. Code 1 with a
            // non-empty image list fills the list, and code 1 with none gives a not-found toast.
            // Any other code shows the server message, or a not-found toast when that message is
            // the text "null".
            if (viewAlbumResponse != null) {
                if (viewAlbumResponse.getResponseCode() == 1) {
                    ArrayList<ViewAlbumModel> viewAlbumModels = viewAlbumResponse.getAlbumimage();
                    if ((viewAlbumModels != null) && (viewAlbumModels.size() > 0)) {
                        albumAdaptor = new AlbumAdaptor(context, viewAlbumModels);
                        recyclerView.setAdapter(albumAdaptor);
                    } else {
                        Toast.makeText(getApplicationContext(), "Albums not found..!!", Toast.LENGTH_LONG).show();
                    }
                } else if (viewAlbumResponse.getResponseMessage().equalsIgnoreCase("null")) {
                    Toast.makeText(getApplicationContext(), "Albums not found try again..!!", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getApplicationContext(), "" + viewAlbumResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Server not response..!!", Toast.LENGTH_LONG).show();

            }
            super.onPostExecute(viewAlbumResponse);
        }
        @Override
        protected ViewAlbumResponse doInBackground(String... strings) {
            ApiCall apiCall = new ApiCall();
            // Runs on a background thread, and its return value is handed to onPostExecute on the
            // main thread.
            return apiCall.getViewAlbums(strings[0]);
        }
    }
    /** A request still running goes with the screen: its answer is dropped and its dialog closed. */
    @Override
    protected void onDestroy() {
        if (albums != null) {
            // Passing false lets an API call already underway run to its end instead of
            // interrupting its thread.
            albums.cancel(false);
            if (albums.dialog != null && albums.dialog.isShowing()) {
                albums.dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        isFinishing();
        super.onBackPressed();
    }
}
