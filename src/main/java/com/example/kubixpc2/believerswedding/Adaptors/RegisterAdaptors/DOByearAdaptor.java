/*
 * Lists year numbers, one per row, each drawn in the numberslist text view of numbers_layout. Rows
 * are display-only, with no click handling.
 */
package com.example.kubixpc2.believerswedding.Adaptors.RegisterAdaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

public class DOByearAdaptor extends RecyclerView.Adapter<DOByearAdaptor.RecyclerViewHolder> {
    private Context context;
    /**
     * Held by reference; changes from the caller show only after the adapter is notified.
     */
    private ArrayList<Integer> Years;
    LayoutInflater inflater;




    public DOByearAdaptor(Context context,ArrayList<Integer> Years) {

        this.context = context;

        this.Years = Years;

        // One inflater is created from the context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.numbers_layout, viewGroup,false);

        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);

        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, int i) {

            // Unboxing the Integer throws NullPointerException for a null entry.
            int year = Years.get(i);

            // shown as text; setText(int) would look the number up as a string resource
            recyclerViewHolder.textView.setText(String.valueOf(year));

    }

    @Override
    public int getItemCount() {
        // One row per year in the list.
        return Years .size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.numberslist);
        }
    }
}
