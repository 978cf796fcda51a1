package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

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

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Adapter for the profiles the member viewed, shown on the profile summary; the view button opens
 * Viewprofiles with the row's model as JSON under "menuview".
 */
public class ProfileSummaryAdaptor extends RecyclerView.Adapter<ProfileSummaryAdaptor.RecyclerViewHolder> {

    private Activity activity;
    ArrayList<ShortlistModel> shortlistModels;
    LayoutInflater inflater;
    LoginSettings loginSettings;

    public ProfileSummaryAdaptor(Activity activity, ArrayList<ShortlistModel> shortlistModels) {
        this.activity = activity;
        this.shortlistModels = shortlistModels;
        inflater = LayoutInflater.from(activity);
        loginSettings = new LoginSettings(activity);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.profile_summary_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ShortlistModel shortlistModel = shortlistModels.get(position);
        holder.profileid.setText(shortlistModel.getProfileId());
        holder.age.setText(shortlistModel.getAge());
        holder.denomination.setText(shortlistModel.getDenomination());
        holder.city.setText(shortlistModel.getCity());
        holder.membertype.setText(shortlistModel.getMemberType());
        if (shortlistModel.getImgurl() != null) {
            Picasso.get().load(ImageURL.getImageurl() + "/" + shortlistModel.getGuid() + "/" + shortlistModel.getImgurl()).centerInside().noFade().resize(250, 250).into(holder.image);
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
        TextView profileid, age, denomination, city, membertype;
        ImageView image;
        Button viewbtn;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            profileid = itemView.findViewById(R.id.believersids);
            age = itemView.findViewById(R.id.Mage);
            denomination = itemView.findViewById(R.id.Mdenomination);
            city = itemView.findViewById(R.id.Mcity);
            membertype = itemView.findViewById(R.id.membertype);
            image = itemView.findViewById(R.id.viewrsimage);
            viewbtn = itemView.findViewById(R.id.viewbuttons);

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    String getDetailviews = new Gson().toJson(shortlistModel);
                    Intent intent = new Intent(activity, Viewprofiles.class);
                    intent.putExtra("menuview", getDetailviews);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
