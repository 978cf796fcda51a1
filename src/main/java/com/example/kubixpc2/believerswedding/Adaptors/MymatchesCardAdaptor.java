/*
 * Fills a RecyclerView with a fixed run of ten match cards from one layout, without any backing
 * data. All per-row setup happens in the ViewHolder constructor: it finds the card's views, wires
 * the message and interest buttons to confirmation Snackbars, and loads a bundled test picture.
 * Binding a position changes nothing, so every card looks the same.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.R;
import com.squareup.picasso.Picasso;

public class MymatchesCardAdaptor extends RecyclerView.Adapter<MymatchesCardAdaptor.ViewHolder> {

    LayoutInflater inflater;
    private Context context;
    public MymatchesCardAdaptor(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public MymatchesCardAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //View Object
        View view=inflater.inflate(R.layout.mymatchescard_view,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Nothing is set per position, so a recycled holder keeps exactly what its constructor set up.
     */
    @Override
    public void onBindViewHolder(@NonNull MymatchesCardAdaptor.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is the constant 10, so ten cards appear regardless of any data.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,id,age,location,education,lastlogin;
        ImageButton messagebtn,sentbtn;
        ImageView profileimages;

        public ViewHolder(View itemView) {
            super(itemView);
            name=(TextView)itemView.findViewById(R.id.beliversname);
            lastlogin=(TextView)itemView.findViewById(R.id.lastlogin);
            age=(TextView)itemView.findViewById(R.id.age);
            education=(TextView) itemView.findViewById(R.id.Educations);
            messagebtn=(ImageButton) itemView.findViewById(R.id.messagebtn);
            sentbtn=(ImageButton) itemView.findViewById(R.id.sentbtn);
            profileimages=(ImageView) itemView.findViewById(R.id.profileimages);

            // Both buttons only show a long Snackbar anchored to the card's own view, and no other
            // work runs on tap.
            messagebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(itemView,"Message Sent Successfully", Snackbar.LENGTH_LONG).show();
                }
            });

            sentbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar.make(itemView,"Sent Interest Successfully", Snackbar.LENGTH_LONG).show();
                }
            });
            // Runs once per created holder rather than once per bind; Picasso scales the drawable
            // to 250 by 250 pixels, and noFade skips the fade-in.
            Picasso.get().load(R.drawable.testimage).noFade().resize(250,250).into(profileimages);

        }
    }
}
