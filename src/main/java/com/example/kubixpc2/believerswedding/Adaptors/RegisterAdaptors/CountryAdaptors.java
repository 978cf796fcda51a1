/*
 * Shows CountryModel titles in a spinner through an ArrayAdapter, using the itemlist layout and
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.CountryModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class CountryAdaptors extends ArrayAdapter<CountryModel> {

    LayoutInflater layoutInflater;

    public CountryAdaptors(@NonNull Context context, int resource, ArrayList<CountryModel> dataList) {
        // Only the superclass sees resource; both overridden methods inflate itemlist directly.
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final CountryModel countryModel= getItem(position);
        // Inflates a new row on each call, with no parent to supply layout params, instead of
        // reusing convertView.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(countryModel.getTitle());

        return v;
    }

    @Override

    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled drop-down row is refilled; a new one is inflated against the parent, so its
        // XML layout params are kept.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        CountryModel countryModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        // getItem returns the entry at this position from the list passed in, and its title is
        // shown.
        textView.setText(countryModel.getTitle());

        return convertView;
    }
}
