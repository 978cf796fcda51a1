/*
 * Binds a list of match profiles to cards inflated from homepage_cardview in a RecyclerView, one
 * MymatchesModel per row, read from the shared list at the bound position. Each holder finds its
 * views once. Its constructor also creates the adapter-wide LoginSettings that onBindViewHolder
 * reads for the placeholder image, so binding depends on RecyclerView creating a holder before it
 * binds one. The View button passes the row's model, serialized to JSON, to Viewprofiles. Tapping
 * the photo opens a zoomable PhotoView dialog loaded by Picasso.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BrideListAdaptor extends RecyclerView.Adapter<BrideListAdaptor.RecyclerViewHolder>{
    LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied, and both binding and the click handlers index straight into
     * it by position.
     */
    private ArrayList<MymatchesModel> mymatchesModels;
    private Activity activity;
    /**
     * Shared by every row; each holder constructor replaces it with a new instance for the same
     * activity.
     */
    LoginSettings loginSettings;



    public BrideListAdaptor(Activity activity,ArrayList<MymatchesModel> mymatchesModels){
        this.activity = activity;
        this.mymatchesModels = mymatchesModels;
        // The inflater is taken once from the activity and reused for every row.
        layoutInflater = LayoutInflater.from(this.activity);

    }

    @NonNull
    @Override
    public BrideListAdaptor.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the card layout params from the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View v = layoutInflater.inflate(R.layout.homepage_cardview,viewGroup,false);
        RecyclerViewHolder vh = new RecyclerViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BrideListAdaptor.RecyclerViewHolder recyclerViewHolder, int i) {
        // i is the position being bound, so it is below getItemCount, which is the list size.
        MymatchesModel mymatchesModel = mymatchesModels.get(i);
        recyclerViewHolder.language.setText(mymatchesModel.getMotherToungue());
        recyclerViewHolder.age.setText(mymatchesModel.getAge());
        // Height is expected as feet, a dot, then inches, e.g. "5.7" shows as "5 ft 7 In". With no
        // dot, indexOf gives -1 and substring throws, which is caught here, and the height shows
        // as given.
        try {
            String heights = mymatchesModel.getHeight();
            String subfeet = heights.substring(0,heights.indexOf("."));
            // For "5.11", subfeet is "5", subinch keeps the dot as ".11", and dropping its first
            // character gives "11", so the text is "5 ft 11 In".
            String subinch = heights.substring(heights.indexOf("."));
            String inches = subinch.substring(1);
            recyclerViewHolder.height.setText(subfeet + " ft " + inches + " In");
        }catch (Exception e){
            e.printStackTrace();
            // A null height also ends up here, since calling indexOf on null throws before any
            // text is set.
            recyclerViewHolder.height.setText(mymatchesModel.getHeight());
        }

        recyclerViewHolder.denomination.setText(mymatchesModel.getDenomination());
        recyclerViewHolder.country.setText(mymatchesModel.getCountry());
        recyclerViewHolder.city.setText(mymatchesModel.getCity());
        recyclerViewHolder.state.setText(mymatchesModel.getState());
        recyclerViewHolder.education.setText(mymatchesModel.getHighestDegree());
        recyclerViewHolder.profession.setText(mymatchesModel.getOccupation());
        recyclerViewHolder.believersid.setText(mymatchesModel.getProfileId());
        recyclerViewHolder.lastlogin.setText(mymatchesModel.getLastLogin());
        // The photo URL is the image base, then the profile guid, then the file name, joined by
        // slashes, and Picasso scales the image to fit within 250 by 250 pixels.
        if(mymatchesModel.getProfileimage()!=null){
            Picasso.get().load(ImageURL.getImageurl() +"/"+ mymatchesModel.getGuid()+ "/" + mymatchesModel.getProfileimage()).centerInside().noFade().resize(250,250).into(recyclerViewHolder.image);
        }else{
            // With no photo, the placeholder is the opposite of the signed-in user's gender: a
            // Female user sees the male icon and any other gender value gets the female icon.
            if (loginSettings.getGender().equals("Female")){
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250,250).into(recyclerViewHolder.image);
            }else{
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250,250).into(recyclerViewHolder.image);
            }
        }

    }
    @Override
    public int getItemCount() {
        return mymatchesModels.size();
    }

    /**
     * A non-static inner class, so its listeners can reach the adapter's activity and list.
     */
    public class RecyclerViewHolder extends  RecyclerView.ViewHolder{
        public TextView language, age, height, denomination, city, country, state,believersid,lastlogin,education,profession;
        public ImageView image;
        public Button shotbtn,viewbtn,sendintrbtn,boadmesgbtn;


        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            language = (TextView) itemView.findViewById(R.id.Mlanguage);
            age = (TextView) itemView.findViewById(R.id.Mage);
            height = (TextView) itemView.findViewById(R.id.Mheight);
            denomination = (TextView) itemView.findViewById(R.id.Mdenomination);
            city = (TextView) itemView.findViewById(R.id.Mcity);
            country = (TextView) itemView.findViewById(R.id.Mcountry);
            state = (TextView) itemView.findViewById(R.id.Msate);
            believersid = (TextView) itemView.findViewById(R.id.believersids);
            lastlogin =(TextView) itemView.findViewById(R.id.lastlogin);
            education = (TextView) itemView.findViewById(R.id.Educations);
            profession = (TextView) itemView.findViewById(R.id.profession);
            image = (ImageView) itemView.findViewById(R.id.viewrsimage);
            shotbtn = (Button)itemView.findViewById(R.id.shortbtn);
            viewbtn = (Button)itemView.findViewById(R.id.viewbutton);
            sendintrbtn = (Button)itemView.findViewById(R.id.sentintstbtn);
            boadmesgbtn = (Button)itemView.findViewById(R.id.boadrmesgbtn);
            loginSettings = new LoginSettings(activity);
            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's place in the list at tap time, which can
                    // differ from the position it was bound at if items have moved since.
                    int pos = getAdapterPosition();
                    MymatchesModel myview = mymatchesModels.get(pos);
                    Gson gson = new Gson();
                    // The whole model goes as one JSON string under the "view" extra, so the next
                    // screen receives every field of the row.
                    String model = gson.toJson(myview);
                    Intent i = new Intent(activity,Viewprofiles.class);
                    i.putExtra("view",model);
                    activity.startActivity(i);
                }
            });
            try {
                // A tap opens the photo dialog; a profile without an image opens none.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new title-less dialog with a transparent window background is built on
                        // every tap, so only the photo itself shows.
                        final Dialog builder = new Dialog(activity);
                        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                //nothing;
                            }
                        });
                        PhotoView imageView = new PhotoView(activity);
                        int pos = getAdapterPosition();
                        MymatchesModel myview = mymatchesModels.get(pos);
                        if (myview.getProfileimage() == null) {
                            return;
                        }
                        // Uses the same URL as the card but with no resize, so the PhotoView gets
                        // the full image to zoom into.
                        Picasso.get().load(ImageURL.getImageurl() +"/"+ myview.getGuid()+ "/" + myview.getProfileimage()).into(imageView);
                        // The PhotoView is added to the dialog's content and wraps its size to the
                        // loaded image.
                        builder.addContentView(imageView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT));
                        builder.show();
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
