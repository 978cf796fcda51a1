/*
 * Shows each LanguageModel's title in a spinner, using the shared itemlist row both for the closed
 * spinner and for its drop-down list. The two views differ only in reuse: getView builds a new row
 * on every call, while getDropDownView fills a recycled one. The resource given to the constructor
 * does not pick the rows drawn, since both views are overridden.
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

import com.example.kubixpc2.believerswedding.Models.RegisterModels.LanguageModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

/**
 * Spinner adapter for mother tongues, shown with getTitle in the shared itemlist row.
 */
public class LanguageAdaptor extends ArrayAdapter<LanguageModel> {

    LayoutInflater layoutInflater;

    public LanguageAdaptor(@NonNull Context context, int resource, ArrayList<LanguageModel> dataList) {
        super(context, resource,dataList);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final LanguageModel languageModel = getItem(position);

        // With a null root, the attach flag has no effect and the row gets no layout params from
        // the parent. convertView is not reused here.
        View v =layoutInflater.inflate(R.layout.itemlist,null,true);

        TextView  textView = (TextView) v.findViewById(R.id.denominationlist);

        textView.setText(languageModel.getTitle());

        return v;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if(convertView==null){

            convertView=layoutInflater.inflate(R.layout.itemlist,parent,false);
        }

        LanguageModel languageModel  = getItem(position);

        TextView textView = (TextView) convertView.findViewById(R.id.denominationlist);

        textView.setText(languageModel.getTitle());

        return convertView;
    }
}
