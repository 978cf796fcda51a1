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

import com.example.kubixpc2.believerswedding.R;

/**
 * Fragment for a six-month plan page whose payment button only shows a long Snackbar saying the
 * purchase is not available; nothing is bought or sent.
 */
public class NRIplans6months extends Fragment {
    Button PaymentButton;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Declared final so the click listener can anchor the Snackbar to the fragment's root
        // view. The listener's parameter is named clicked so it does not hide this variable.
        final View view=inflater.inflate(R.layout.nri_plans6months,container,false);
        PaymentButton=(Button) view.findViewById(R.id.paymentbtn);
        PaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                Snackbar snackbar = Snackbar.make(view, "Purchase failed not available..!!", Snackbar.LENGTH_LONG);
                snackbar.show();

            }
        });

        return view;
    }
}
