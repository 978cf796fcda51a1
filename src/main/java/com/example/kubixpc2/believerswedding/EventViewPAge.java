/*
 * Loads the event list from the server once, when the screen is created, and shows it in a
 * vertical RecyclerView, or shows an empty-state layout instead. onCreate binds the views and sets
 * the layout manager, then CheckNetwork either starts the getEventView task or shows the empty
 * layout with an offline toast. The task keeps a progress dialog up while
 * ApiCall.getBelievers_event runs on a worker thread. onPostExecute then chooses one of three
 * outcomes: fill the list, show the empty layout, or only toast.
 */
package com.example.kubixpc2.believerswedding;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.EventViewAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.EventViewModel;
import com.example.kubixpc2.believerswedding.Models.EventViewResponse;

import java.util.ArrayList;

public class EventViewPAge extends AppCompatActivity {

    private Context context = this;

    LinearLayout linearLayout;
    RecyclerView recyclerView;
    TextView textView;
    EventViewAdaptor eventViewAdaptor;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_view_page);
        recyclerView = (RecyclerView) findViewById(R.id.eventpage);
        linearLayout = (LinearLayout) findViewById(R.id.emptylayout);
        textView = (TextView) findViewById(R.id.texts);
        // Vertical and not reversed, so the first event is at the top. LinearLayout.VERTICAL has
        // the same value as the manager's own vertical constant.
        linearLayoutManager = new LinearLayoutManager(context,LinearLayout.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Runs after the layout manager is set, so an adapter attached later by the task can lay
        // out its rows at once.
        CheckNetwork();
    }

    private void CheckNetwork(){
        if (NetworkUtility.isNetworkConnected(context)){
            new getEventView().execute();
        }else {

                linearLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            Toast.makeText(getBaseContext(), "Your in Offline..!!", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * The String parameters are never read, and execute is called with none.
     */
    public class getEventView extends AsyncTask<String,Void,EventViewResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(context);
            // The dialog stays up until onPostExecute dismisses it; tapping outside it does
            // nothing.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please wait...");
            dialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(EventViewResponse eventViewResponse) {
            if (dialog != null & dialog.isShowing()){
                dialog.dismiss();
            }

            // Response code 1 with a non-empty list fills the RecyclerView. Code 1 with a null or
            // empty list shows the empty layout with no toast. Any other code shows the empty
            // layout and toasts the server's message.
            if (eventViewResponse != null){
                if (eventViewResponse.getResponseCode() == 1){
                    ArrayList<EventViewModel> eventViewModelArrayList = eventViewResponse.getEvents();
                    if (eventViewModelArrayList != null && eventViewModelArrayList.size() > 0){
                        eventViewAdaptor = new EventViewAdaptor(EventViewPAge.this,eventViewModelArrayList);
                        recyclerView.setAdapter(eventViewAdaptor);
                    } else {
                        linearLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }else {

                    linearLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                    // Concatenating with "" turns a null message into the text "null" instead of
                    // passing null to makeText.
                    Toast.makeText(context, ""+eventViewResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            }else {
                // A null response changes no visibility, so the screen keeps its layout-defined
                // state behind the toast.
                Toast.makeText(context, "Server not response..!!", Toast.LENGTH_LONG).show();
            }

            super.onPostExecute(eventViewResponse);
        }

        @Override
        protected EventViewResponse doInBackground(String... voids) {
            ApiCall apiCall = new ApiCall();
            return apiCall.getBelievers_event();
        }
    }
}
