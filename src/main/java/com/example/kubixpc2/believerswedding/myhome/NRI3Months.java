/*
 * Fragment for a three-month plan page: it inflates the plan layout and binds its payment button,
 * which only shows a long Snackbar saying the purchase is not available. No purchase or network
 * call takes place.
 */
package com.example.kubixpc2.believerswedding.myhome;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.example.kubixpc2.believerswedding.R;

public class NRI3Months extends Fragment {

    ScrollView scrollView;
    Button PaymentButton;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.nri_plans3months,container,false);
        // The scroll view serves as the Snackbar's anchor; Snackbar searches up from it for a
        // suitable parent to show in.
        scrollView=(ScrollView) view.findViewById(R.id.scroll_view);
        PaymentButton=(Button) view.findViewById(R.id.paymentbtn);
        PaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Snackbar snackbar = Snackbar.make(scrollView, "Purchase failed not available..!!", Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        });
        return  view;
    }

}
