/*
 * Shows AreaModel titles in a spinner through an ArrayAdapter, using the itemlist layout and its
 * denominationlist text view for both the closed selection and the drop-down rows.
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.AreaModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class AreaworkAdaptor extends ArrayAdapter<AreaModel> {

    LayoutInflater layoutInflater;

    /**
     * The resource passed to the superclass is never used for rows, because both view methods
     * inflate itemlist themselves.
     */
    public AreaworkAdaptor(@NonNull Context context, int resource, ArrayList<AreaModel> dataList) {
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final AreaModel areaModel= getItem(position);
        // Builds a new row on every call rather than reusing convertView, and with a null root the
        // XML root's layout params are not applied.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(areaModel.getTitle());

        return v;
    }

    @Override

    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The drop-down reuses the row it is handed and inflates only when none exists, with the
        // parent supplying layout params.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        AreaModel areaModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        // getItem returns the entry at this position from the list given to the constructor.
        textView.setText(areaModel.getTitle());

        return convertView;
    }
}
