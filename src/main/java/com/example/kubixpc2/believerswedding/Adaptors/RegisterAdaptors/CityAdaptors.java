/*
 * Shows CityModel city names in a spinner through an ArrayAdapter, using the itemlist layout and
 * its denominationlist text view for both the closed selection and the drop-down rows.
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CityModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class CityAdaptors extends ArrayAdapter<CityModel> {

    LayoutInflater layoutInflater;

    /**
     * The resource id reaches only the superclass; rows here always come from itemlist.
     */
    public CityAdaptors(@NonNull Context context, int resource, ArrayList<CityModel> dataList) {
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final CityModel cityModel= getItem(position);

        // A fresh row is inflated on each call with no parent, so the XML root's layout params are
        // dropped.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(cityModel.getCityName());

        return v;
    }

    @Override

    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Drop-down rows are recycled: inflation happens only when convertView is null, with the
        // parent supplying layout params.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        CityModel cityModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        // The drop-down text comes from getCityName, the same text shown in the closed spinner.
        textView.setText(cityModel.getCityName());

        return convertView;
    }
}
