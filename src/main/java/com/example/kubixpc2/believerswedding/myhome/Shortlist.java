/*
 * Lists the member's shortlisted profiles in a vertical RecyclerView. Offline, onCreateView fills
 * the list from Shortlist_Insert_Tables. Online, it leaves the list empty and onResume starts
 * getShortlist, whose onPostExecute replaces the table's rows with the server's list and shows
 * that list. onCreateView must run first, because it creates loginSettings and the table helper
 * that onResume and the task use.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.ShortlistAdaptor;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Database.Shortlist_Insert_Tables;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.Models.ShortlistResponse;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

/**
 * Second home tab: the member's shortlisted profiles from the server, fetched whenever the tab
 * resumes and kept in the shortlist table, or read from that table when offline.
 */
public class Shortlist extends Fragment {

    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    ArrayList<ShortlistModel> shortlistModels;
    ShortlistAdaptor shortlistAdaptor;
    Shortlist_Insert_Tables shortlist_insert_tables;
    LoginSettings loginSettings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_page, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.homecard);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        loginSettings = new LoginSettings(getContext());
        shortlist_insert_tables = new Shortlist_Insert_Tables(getContext());

        // This runs only offline; online, the list stays empty until the fetch started in onResume
        // finishes. If the read throws, the trace is printed and nothing is shown.
        if (!NetworkUtility.isNetworkConnected(getActivity())) {
            try {
                shortlistModels = shortlist_insert_tables.getShortlistModels_db();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty or missing stored list sets no adapter, so the screen stays blank with no
            // message.
            if (shortlistModels != null && shortlistModels.size() > 0) {
                shortlistAdaptor = new ShortlistAdaptor(getActivity(), shortlistModels);
                recyclerView.setAdapter(shortlistAdaptor);
            }
        }
        return view;
    }

    /** Online, fetches the shortlist each time the tab comes back, e.g. after shortlisting in Viewprofiles. */
    @Override
    public void onResume() {
        super.onResume();
        if (NetworkUtility.isNetworkConnected(getActivity())) {
            // This runs on every resume while online, so each return to the tab reloads the list
            // and builds a new adapter.
            new getShortlist().execute(loginSettings.getProfileId());
        }
    }

    /**
     * Fetches the shortlist, replaces the table's copy with it and shows it.
     */
    public class getShortlist extends AsyncTask<String, Void, ShortlistResponse> {

        @Override
        protected ShortlistResponse doInBackground(String... strings) {
            return new ApiCall().getShortlist(strings[0]);
        }

        @Override
        protected void onPostExecute(ShortlistResponse shortlistResponse) {
            // The task can finish after the fragment has left its activity. There is then no
            // context for the adapter or toasts, so the result is dropped.
            if (getActivity() == null) {
                return;
            }
            if (shortlistResponse != null) {
                if (shortlistResponse.getResponseCode() == 1) {
                    shortlistModels = shortlistResponse.getShortlist();
                    try {
                        // Deleting before inserting makes the table hold only the latest server
                        // list. If either step throws, the trace is printed and the list is still
                        // shown, though the table may be left empty or stale.
                        shortlist_insert_tables.delete_shortlisttable();
                        shortlist_insert_tables.Insert_shortlistprofiles(shortlistModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    shortlistAdaptor = new ShortlistAdaptor(getActivity(), shortlistModels);
                    recyclerView.setAdapter(shortlistAdaptor);
                    // An empty shortlist still counts as a success: the empty adapter is set and
                    // the server's message is shown alongside it.
                    if (shortlistModels.size() == 0) {
                        Toast.makeText(getContext(), "" + shortlistResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any response code other than 1 is a failure; the server's message is shown,
                    // and the list and table are left as they were.
                    Toast.makeText(getContext(), "" + shortlistResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                // A null response also leaves the list and table untouched.
                Toast.makeText(getContext(), "Server Not Response !!", Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(shortlistResponse);
        }
    }
}
