/*
 * Shows Denominationmodel titles in a spinner through an ArrayAdapter, using the itemlist layout
 * and its denominationlist text view for both the closed selection and the drop-down rows.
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.Denominationmodel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class DenominationAdaptor extends ArrayAdapter<Denominationmodel> {

    LayoutInflater layoutInflater;

    /**
     * The resource goes only to the superclass, since both view methods inflate itemlist
     * themselves.
     */
    public DenominationAdaptor(@NonNull Context context, int resource, ArrayList<Denominationmodel> dataList) {
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final Denominationmodel denominationmodel = getItem(position);

        // Each call inflates a new row with no parent, so the XML root's layout params are not
        // applied and convertView is not reused.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(denominationmodel.getTitle());

        return v;
    }


    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Drop-down rows are reused when given; the first inflation is against the parent so its
        // layout params apply.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        Denominationmodel denominationmodel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        // getItem returns the entry at this position, and its title fills the same text view as in
        // getView.
        textView.setText(denominationmodel.getTitle());

        return convertView;
    }


}
