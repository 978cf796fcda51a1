/*
 * Shows DivisionModel titles in a spinner through an ArrayAdapter, using the itemlist layout and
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.DivisionModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class DivisionAdaptors  extends ArrayAdapter<DivisionModel> {

    LayoutInflater layoutInflater;

    public DivisionAdaptors(@NonNull Context context, int resource, ArrayList<DivisionModel> dataList) {
        // The superclass receives resource, but no row comes from it here.
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final DivisionModel divisionModel= getItem(position);
        // A new row is built on each call, with no parent, so the XML root's layout params are not
        // applied.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(divisionModel.getTitle());

        return v;
    }

    @Override

    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The drop-down inflates only when no row is handed in, and otherwise refills the recycled
        // one.
        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        DivisionModel divisionModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        // getItem returns the entry at this position from the list passed to the constructor, and
        // its title is shown.
        textView.setText(divisionModel.getTitle());

        return convertView;
    }
}
