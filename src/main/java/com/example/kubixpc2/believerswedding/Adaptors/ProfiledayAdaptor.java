package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for the profiles of the day; the view button opens Viewprofiles with the row's model as
 * JSON under "menuview".
 */
public class ProfiledayAdaptor extends RecyclerView.Adapter<ProfiledayAdaptor.RecyclerViewHolder> {

    private Context context;
    ArrayList<ShortlistModel> shortlistModels;
    LayoutInflater inflater;

    public ProfiledayAdaptor(ArrayList<ShortlistModel> shortlistModels, Context context) {
        this.shortlistModels = shortlistModels;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.profileday_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ShortlistModel shortlistModel = shortlistModels.get(position);
        holder.profileid.setText(shortlistModel.getProfileId());
        holder.age.setText(shortlistModel.getAge());
        holder.denomination.setText(shortlistModel.getDenomination());
        holder.city.setText(shortlistModel.getCity());
        if (shortlistModel.getImgurl() != null) {
            Picasso.get().load(shortlistModel.getImgurl()).centerInside().noFade().resize(250, 250).into(holder.image);
        } else if ("Female".equals(shortlistModel.getGender())) {
            Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250, 250).into(holder.image);
        } else {
            Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250, 250).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return shortlistModels.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView profileid, age, denomination, city;
        ImageView image;
        Button viewbtn;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            profileid = itemView.findViewById(R.id.podprofileid);
            age = itemView.findViewById(R.id.podage);
            denomination = itemView.findViewById(R.id.poddenomination);
            city = itemView.findViewById(R.id.podcity);
            image = itemView.findViewById(R.id.podimage);
            viewbtn = itemView.findViewById(R.id.podviewbtn);

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    String getDetailviews = new Gson().toJson(shortlistModel);
                    Intent intent = new Intent(context, Viewprofiles.class);
                    intent.putExtra("menuview", getDetailviews);
                    context.startActivity(intent);
                }
            });
        }
    }
}
