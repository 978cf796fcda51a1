/*
 * Shows each StateModel's name in a spinner through the shared itemlist row, whose text view is
 * denominationlist. getView inflates a fresh row on every call; getDropDownView inflates only when
 * no recycled row is given, and otherwise just rewrites its text. Either way, the layout id passed
 * to the constructor goes only to ArrayAdapter and does not choose the rows drawn here.
 */
package com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.StateModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

/**
 * Spinner adapter for states, shown with getStateName in the shared itemlist row.
 */
public class StateAdaptors extends ArrayAdapter<StateModel> {

    LayoutInflater layoutInflater;

    public StateAdaptors(@NonNull Context context, int resource, ArrayList<StateModel> dataList) {
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final StateModel stateModel = getItem(position);

        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(stateModel.getStateName());

        return v;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled row already holds the text view, so only its text has to change.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        StateModel stateModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        textView.setText(stateModel.getStateName());

        return convertView;
    }
}
