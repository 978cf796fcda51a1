/*
 * Fragment that inflates the activity_search layout and returns it unchanged as its view. No
 * adapter, list or data loading runs when the view is created.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kubixpc2.believerswedding.Adaptors.MymatchesCardAdaptor;
import com.example.kubixpc2.believerswedding.Adaptors.SearchlistAdaptor;
import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;
import java.util.Random;

public class MyMatches extends Fragment {

    private RecyclerView recyclerView;
    Bitmap bm;
    private SearchlistAdaptor contactAdapter;
    MymatchesCardAdaptor mymatchesCardAdaptor;
    LinearLayoutManager linearLayoutManager;
    private Random random;
    ArrayList<MymatchesModel> mymatchesModels;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view=inflater.inflate(R.layout.activity_search,container,false);
        return view;
    }

    private String phoneNumberGenerating() {
        int randomNum = random.nextInt(999999999 - 100000000) + 100000000;
        return "0" + randomNum;

    }
}
