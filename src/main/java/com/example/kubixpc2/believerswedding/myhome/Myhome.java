/*
 * Fragment for the first home tab: a paged list of matches fetched from the server for the user's
 * stored gender. When offline it shows the list cached in LoginSettings. When online it runs
 * getGroomlist with start 0; a successful first page becomes mymatchesModels, gets a new
 * HomeRecycleAdaptor, is cached, and check attaches a load-more listener. Each load-more adds a
 * null placeholder row, waits three seconds, removes it, and runs another getGroomlist with start
 * set to the current list size, so that page is appended. The fields mymatchesModels and
 * homeRecycleAdaptor are shared between these UI-thread callbacks.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.HomeRecycleAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.OnLoadmoreListener;
import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.Models.MymatchesResponse;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class Myhome extends Fragment {


    LinearLayoutManager linearLayoutManager;
    ArrayList<MymatchesModel> mymatchesModels;
    HomeRecycleAdaptor homeRecycleAdaptor;
    Bitmap bitmap;
    private RecyclerView recyclerView;
    LoginSettings loginSettings;
    Button button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_page, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.homecard);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        loginSettings = new LoginSettings(getContext());

        // On the offline path check is never called, so the cached list is shown without a
        // load-more listener.
        if (!NetworkUtility.isNetworkConnected(getActivity())) {

            Toast.makeText(getContext(), "Your in Offline", Toast.LENGTH_SHORT).show();


            // Null when no first page was ever cached or after LoginSettings.Clear removed it.
            if (loginSettings.getMymatchesModels() == null) {
                Toast.makeText(getContext(), "Loading failed please try again...!!", Toast.LENGTH_SHORT).show();
            }
            else {
                mymatchesModels = loginSettings.getMymatchesModels();
                homeRecycleAdaptor = new HomeRecycleAdaptor(recyclerView, mymatchesModels, getActivity());
                recyclerView.setAdapter(homeRecycleAdaptor);
            }


        }
        else {
            // start defaults to 0, so this request takes the first-page branch in onPostExecute.
            new getGroomlist().execute();
        }


        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.testimage);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            // Make sure the request was successful
            if (resultCode == 2) {
                Toast.makeText(getContext(), "Update Your", Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * matchesList is only logged; the listener works on the mymatchesModels field.
     * homeRecycleAdaptor must already exist, and any exception from attaching the listener is
     * caught and printed.
     */
    public void check(ArrayList<MymatchesModel> matchesList) {
        Log.i("dsss", "" + matchesList.size());
        try {
            homeRecycleAdaptor.setOnLoadMoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadMore() {

                    // With an empty list it shows a completion toast and fetches nothing.
                    if (mymatchesModels.size() > 0) {
                        // null entry shows the loading row until the delayed task removes it
                        mymatchesModels.add(null);
                        homeRecycleAdaptor.notifyItemInserted(mymatchesModels.size() - 1);

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Drops the placeholder. The removed index equals the size after
                                // removal: with 10 matches the placeholder sits at index 10, the
                                // size goes from 11 to 10, and notifyItemRemoved(10) is sent.
                                mymatchesModels.remove(mymatchesModels.size() - 1);
                                homeRecycleAdaptor.notifyItemRemoved(mymatchesModels.size());


                                // In that example index is 10, so the next request asks the server
                                // for matches from offset 10 onward.
                                int index = mymatchesModels.size();
                                Log.i("scr", "" + index);
                                // The server's matches from index on; getGroomlist appends them.
                                getGroomlist nextPage = new getGroomlist();
                                nextPage.start = index;
                                nextPage.execute();
                            }
                        }, 3000);
                    } else {
                        Toast.makeText(getContext(), "Loading data completed", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs one page request: onPreExecute shows a progress dialog on the UI thread, doInBackground
     * calls the API off it, and onPostExecute dismisses the dialog and then either appends the
     * page or replaces the list, depending on start.
     */
    public class getGroomlist extends AsyncTask<MymatchesModel, Void, MymatchesResponse> {
        ProgressDialog dialog;
        // The paging offset: 0 loads the list, more appends the matches from there to it.
        int start;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(getContext());
            dialog.setMessage("Please wait...");
            dialog.show();
        }

        @Override
        protected void onPostExecute(MymatchesResponse mymatchesResponse) {
            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }


            // Append branch: the adapter is refreshed and setLoaded is called even when the
            // response is null or not a success, so a later scroll can fire load-more again.
            if (start > 0) {
                if (mymatchesResponse != null && mymatchesResponse.getResponseCode() == 1) {
                    mymatchesModels.addAll(mymatchesResponse.getMatches());
                }
                homeRecycleAdaptor.notifyDataSetChanged();
                homeRecycleAdaptor.setLoaded();
            }
            else if (mymatchesResponse != null) {

                // Response code 1 is the only code treated as success; any other code shows the
                // server's message and leaves the list as it was.
                if (mymatchesResponse.getResponseCode() == 1) {
                    Toast.makeText(getContext(), "" + mymatchesResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    mymatchesModels = mymatchesResponse.getMatches();
                    // A null or empty first page keeps whatever adapter was there, caches nothing
                    // and attaches no load-more listener.
                    boolean hasMatches = mymatchesModels != null && mymatchesModels.size() > 0;
                    if (hasMatches) {
                        homeRecycleAdaptor = new HomeRecycleAdaptor(recyclerView, mymatchesModels, getActivity());
                        recyclerView.setAdapter(homeRecycleAdaptor);
                        // Saved so the offline path can show this page when the network is down.
                        loginSettings.setMymatchesModels(mymatchesModels);
                        check(mymatchesModels);
                    }


                } else
                    Toast.makeText(getContext(), "" + mymatchesResponse.getResponseMessage(), Toast.LENGTH_LONG).show();


            } else {
                Toast.makeText(getContext(), "Server Not Response !!", Toast.LENGTH_LONG).show();
            }


            super.onPostExecute(mymatchesResponse);
        }

        @Override
        protected MymatchesResponse doInBackground(MymatchesModel... mymatchesModels) {

            ApiCall apiCall = new ApiCall();
            // The offset is sent as a decimal string, so start 10 becomes "10"; the gender comes
            // from the stored login values.
            return apiCall.bridegroomList(loginSettings.getGender(), "" + start);
        }
    }


}
