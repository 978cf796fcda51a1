/*
 * Shows a list of profile ID strings as plain text rows, one recent_profile_viewslist row per
 * string. Tapping a row's text opens Viewprofiles with that ID under the key "feeds". The adapter
 * holds the caller's list by reference and has no update method, so changes to the list need a
 * notify call from its owner.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.Viewprofiles;

import java.util.ArrayList;

public class RecentProfileAdaptor extends RecyclerView.Adapter<RecentProfileAdaptor.RecyclerViewHolder> {

    LayoutInflater layoutInflater;
    ArrayList<String> recentVisitProfileResponses;

    private Context context;



    public RecentProfileAdaptor(Context context, ArrayList<String> recentVisitProfileResponse) {

        this.context = context;
        recentVisitProfileResponses= recentVisitProfileResponse;
        layoutInflater= LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= layoutInflater.inflate(R.layout.recent_profile_viewslist,parent,false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        // The listener is rebuilt on every bind and reads the ID at the position captured here,
        // the same entry whose text was just set.
        final String profileId=recentVisitProfileResponses.get(position);
        holder.textView.setText(profileId);


        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String clickedProfileId=recentVisitProfileResponses.get(position);



                Intent i=new Intent(context, Viewprofiles.class);
                // Only the ID string is passed here, whereas ReceivePhotoRequestAdaptor sends a
                // whole model as JSON.
                i.putExtra("feeds",clickedProfileId);
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return recentVisitProfileResponses.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder keeps only this one view; the row has no image or other fields bound.
            textView=itemView.findViewById(R.id.profileid);


        }
    }
}
