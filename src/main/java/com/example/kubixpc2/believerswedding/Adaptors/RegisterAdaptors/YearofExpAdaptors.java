/*
 * Binds a list of YearexpModel items to a spinner-style widget: the selected view and every
 * drop-down row are built from R.layout.numbers_layout, with the model's getTitle() text in the
 * numberslist TextView. One LayoutInflater, taken from the context at construction, serves both
 * methods. The resource id argument reaches ArrayAdapter only and does not choose the layout.
 */
package com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.RegisterModels.YearexpModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class YearofExpAdaptors  extends ArrayAdapter<YearexpModel> {
    LayoutInflater layoutInflater;
    public YearofExpAdaptors(@NonNull Context context, int resource, @NonNull ArrayList<YearexpModel> exp)    {
        super(context, resource, exp);
        layoutInflater=LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        YearexpModel yearexpModel=getItem(position);
        @SuppressLint("ViewHolder") View view=layoutInflater.inflate(R.layout.numbers_layout,null,true);
       TextView title=(TextView)view.findViewById(R.id.numberslist);
       title.setText(yearexpModel.getTitle());
        return view;
    } @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A row passed back for recycling is refilled in place, so only the first rows cost an
        // inflation. Passing parent with attach set to false keeps the layout's root dimensions
        // without adding the row twice.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.numbers_layout, parent, false);
        }

        YearexpModel yearexpModel= getItem(position);

        TextView title = (TextView) convertView.findViewById(R.id.numberslist);
        title.setText(yearexpModel.getTitle());

        return  convertView;
    }
}
