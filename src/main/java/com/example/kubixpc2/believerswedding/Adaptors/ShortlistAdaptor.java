package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Activity;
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
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The member's shortlisted profiles as match cards (homepage_cardview); the view button opens
 * Viewprofiles with the row's model as JSON under "view1".
 */
public class ShortlistAdaptor extends RecyclerView.Adapter<ShortlistAdaptor.RecyclerViewHolder> {

    private Activity activity;
    ArrayList<ShortlistModel> shortlistModels;
    LayoutInflater inflater;
    LoginSettings loginSettings;

    public ShortlistAdaptor(Activity activity, ArrayList<ShortlistModel> shortlistModels) {
        this.activity = activity;
        this.shortlistModels = shortlistModels;
        inflater = LayoutInflater.from(activity);
        loginSettings = new LoginSettings(activity);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.homepage_cardview, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ShortlistModel shortlistModel = shortlistModels.get(position);
        holder.believersid.setText(shortlistModel.getProfileId());
        holder.lastlogin.setText(shortlistModel.getLastLogin());
        holder.age.setText(shortlistModel.getAge());
        holder.height.setText(shortlistModel.getHeight());
        holder.language.setText(shortlistModel.getMotherToungue());
        holder.denomination.setText(shortlistModel.getDenomination());
        holder.city.setText(shortlistModel.getCity());
        holder.state.setText(shortlistModel.getState());
        holder.country.setText(shortlistModel.getCountry());
        holder.education.setText(shortlistModel.getEducation());
        holder.profession.setText(shortlistModel.getOccupation());
        if (shortlistModel.getImgurl() != null) {
            Picasso.get().load(shortlistModel.getImgurl()).centerInside().noFade().resize(250, 250).into(holder.image);
        } else if ("Female".equals(loginSettings.getGender())) {
            Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250, 250).into(holder.image);
        } else {
            Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250, 250).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return shortlistModels.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView language, age, height, denomination, city, country, state, believersid, lastlogin, education, profession;
        ImageView image;
        Button viewbtn;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            language = itemView.findViewById(R.id.Mlanguage);
            age = itemView.findViewById(R.id.Mage);
            height = itemView.findViewById(R.id.Mheight);
            denomination = itemView.findViewById(R.id.Mdenomination);
            city = itemView.findViewById(R.id.Mcity);
            country = itemView.findViewById(R.id.Mcountry);
            state = itemView.findViewById(R.id.Msate);
            believersid = itemView.findViewById(R.id.believersids);
            lastlogin = itemView.findViewById(R.id.lastlogin);
            education = itemView.findViewById(R.id.Educations);
            profession = itemView.findViewById(R.id.profession);
            image = itemView.findViewById(R.id.viewrsimage);
            viewbtn = itemView.findViewById(R.id.viewbutton);

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    String model = new Gson().toJson(shortlistModel);
                    Intent intent = new Intent(activity, Viewprofiles.class);
                    intent.putExtra("view1", model);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
