/*
 * Fragment that inflates the home feed card layout and gives its feedshome RecyclerView a vertical
 * linear layout manager before returning the view. It loads no data itself.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kubixpc2.believerswedding.Adaptors.FeedsAdaptor;
import com.example.kubixpc2.believerswedding.R;

public class Feeds  extends Fragment{

    private RecyclerView recyclerView;

    FeedsAdaptor feedsAdaptor;
    LinearLayoutManager linearLayoutManager;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.homefeedcard_view,container,false);

        // The cast assumes the feedshome view in this layout is a RecyclerView; any other type
        // fails with a ClassCastException.
        recyclerView=(RecyclerView)view.findViewById(R.id.feedshome);

            // Vertical and not reversed, so rows stack from top to bottom in list order.
            linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);

            recyclerView.setLayoutManager(linearLayoutManager);

        return view;
    }



}
