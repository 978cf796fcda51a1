/*
 * Lists feed entries in a RecyclerView, one feeds_cardview per FeedsFields, showing the member's
 * profile id, the entry type and either a photo or a gender-based placeholder. Each ViewHolders
 * constructor sets the adapter-wide LoginSettings that binding reads, which works because
 * RecyclerView creates a holder before binding it. When the network is up, tapping the id opens
 * Viewprofiles with only the profile id. Tapping the photo opens a zoomable PhotoView dialog.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.FeedsFields;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FeedsAdaptor extends RecyclerView.Adapter<FeedsAdaptor.ViewHolders>{
    private Context context;
    /**
     * Read by position in binding and in both click handlers.
     */
    ArrayList<FeedsFields> feedsFields;
    LayoutInflater inflater;
    /**
     * Shared by every row; assigned in each holder constructor with the adapter's context.
     */
    LoginSettings loginSettings;



    public FeedsAdaptor(Context context, ArrayList<FeedsFields> feedsFields){
        this.context = context;
        this.feedsFields = feedsFields;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public FeedsAdaptor.ViewHolders onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.feeds_cardview,viewGroup,false);
        FeedsAdaptor.ViewHolders holders = new FeedsAdaptor.ViewHolders(v);
        return holders;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedsAdaptor.ViewHolders viewHolders, int i) {
        FeedsFields feeds = feedsFields.get(i);
        // Member fields sit inside getData(), which binding calls without a null check.
        viewHolders.id.setText(feeds.getData().getProfile_id());
        viewHolders.type.setText(feeds.getType());
        if(feeds.getData().getImg_url() != null){
            // A real photo is resized to 180 by 180 pixels, while the placeholders below use 250
            // by 250.
            Picasso.get().load(ImageURL.getImageurl() +"/"+feeds.getData().getGuid()+"/"+ feeds.getData().getImg_url()).centerInside().noFade().resize(180,180).into(viewHolders.imageView);
        }else{
            // The placeholder is the opposite of the user's gender: a Female user gets the male
            // icon and any other gender value gets the female icon.
            if (loginSettings.getGender().equals("Female")){
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250,250).into(viewHolders.imageView);
            }else{
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250,250).into(viewHolders.imageView);
            }
        }

    }

    @Override
    public int getItemCount() {
        return feedsFields.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder{
        TextView id,type;
        ImageView imageView;
        LinearLayout linearLayout;
        public ViewHolders(View v){
            super(v);
            // Set when the holder is built, so binding this holder and any later one can read the
            // user's gender.
            loginSettings = new LoginSettings(context);
            id = (TextView)v.findViewById(R.id.beliversids);
            type = (TextView)v.findViewById(R.id.type);
            imageView = (ImageView)v.findViewById(R.id.viewrsimage);
            linearLayout = (LinearLayout)v.findViewById(R.id.timelayout);
            id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at tap time, so going offline after the list has loaded shows the
                    // toast instead.
                    if(NetworkUtility.isNetworkConnected(context)) {
                        int n = getAdapterPosition();
                        FeedsFields feed = feedsFields.get(n);
                        Intent i = new Intent(context, Viewprofiles.class);
                        // Only the profile id string is sent, under the "feeds" key, not the whole
                        // entry.
                        i.putExtra("feeds", feed.getData().getProfile_id());
                        context.startActivity(i);
                    }else {
                        Toast.makeText(context,"Your in offline..!!",Toast.LENGTH_LONG).show();
                    }
                }
            });
            // No network check is done here. A tap builds and shows the photo dialog; a member
            // without a photo, or a tap while the row is being removed or rebound, opens none.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built before the position check, so an early return simply
                    // leaves it unshown.
                    final Dialog builder = new Dialog(context);
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            //nothing;
                        }
                    });
                    // This local shadows the holder's imageView field, so the photo loads into the
                    // dialog's PhotoView and not into the card.
                    PhotoView imageView = new PhotoView(context);
                    // A stale holder returns -1 here.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || feedsFields.get(pos).getData().getImg_url() == null) {
                        return;
                    }
                    FeedsFields feed = feedsFields.get(pos);
                    // Loaded at full size with no resize, unlike the 180-pixel card image, so the
                    // PhotoView has the whole image to zoom into.
                    Picasso.get().load(ImageURL.getImageurl() + "/" +feed.getData().getGuid() + "/"+feed.getData().getImg_url()).into(imageView);
                    // The PhotoView is added to the dialog's content and wraps its size to the
                    // loaded image.
                    builder.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    builder.show();
                }
            });
        }
    }
}
