/*
 * Fragment that only inflates the home_page layout and returns it, with no views bound and no data
 * loaded.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kubixpc2.believerswedding.R;

public class BWPowers extends Fragment {




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.home_page,container,false);


        
        return view;
    }
}
