/*
 * Shows a list of profile records as rows of a RecyclerView, filling each row with the profile's
 * details, a date in the sentphotoreqdate view and a thumbnail photo. The adapter inflates one row
 * layout, and each holder hides the send, reminder, praying and button layouts and the view and
 * contact buttons. A tap on the request-view button turns the row's model into JSON with Gson and
 * starts the Viewprofiles activity, and a tap on the photo opens it larger in a zoomable dialog.
 * The LoginSettings field is set only when a holder is built, so onCreateViewHolder must run
 * before onBindViewHolder reads the gender from it.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SendPhotoreqAdaptor extends  RecyclerView.Adapter<SendPhotoreqAdaptor.RecyclerViewHolder> {
    LayoutInflater inflater;
    private Context context;
    /**
     * Stored as passed in, not copied; rows index straight into this list by adapter position, and
     * getItemCount reports its size.
     */
    ArrayList<ShortlistModel>shortlistModels;
    /**
     * Assigned in every RecyclerViewHolder constructor rather than in the adapter's constructor,
     * each time to a new LoginSettings on the same context. onBindViewHolder reads it, which works
     * because RecyclerView always creates a holder before binding one.
     */
    LoginSettings loginSettings;

    public SendPhotoreqAdaptor(Context context, ArrayList<ShortlistModel> shortlistModels) {
        this.context = context;
        this.shortlistModels = shortlistModels;
        // Taken once from the given context and reused for every row that is created.
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView while leaving the RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.unread_receivedlayout,parent,false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1, so this lookup stays inside
        // the list.
        ShortlistModel shortlistModel= shortlistModels.get(position);

        recyclerViewHolder.language.setText(shortlistModel.getMotherToungue());
        recyclerViewHolder.age.setText(shortlistModel.getAge());
        try {
            String height = shortlistModel.getHeight();
            // The height string is split around its first "." into feet and inches, the inches read
            // as a number. For example, "5.08" gives "5" and "8", giving "5 ft 8 In", and "5.11"
            // gives "5 ft 11 In". A string that fails this parsing shows as given.
            String beforpoint = height.substring(0,height.indexOf("."));
            // A value with no dot, such as "5", makes indexOf return -1 so substring throws, and
            // "5." leaves an empty string that parseInt rejects; both end in the catch below.
            String afterpoint = String.valueOf(Integer.parseInt(height.substring(height.indexOf(".") + 1)));
            recyclerViewHolder.height.setText(beforpoint+" ft "+afterpoint+" In");
        }catch (Exception e){
            e.printStackTrace();
            recyclerViewHolder.height.setText(shortlistModel.getHeight());
        }

        recyclerViewHolder.denomination.setText(shortlistModel.getDenomination());

        recyclerViewHolder.country.setText(shortlistModel.getCountry());
        recyclerViewHolder.city.setText(shortlistModel.getCity());
        recyclerViewHolder.state.setText(shortlistModel.getState());

        recyclerViewHolder.education.setText(shortlistModel.getHighestDegree());
        recyclerViewHolder.profession.setText(shortlistModel.getOccupation());
        recyclerViewHolder.profileid.setText(shortlistModel.getProfileId());
        recyclerViewHolder.lastlogin.setText(shortlistModel.getLastLogin());
        recyclerViewHolder.membertype.setText(shortlistModel.getMemberType());
        recyclerViewHolder.sendinterestdate.setText(shortlistModel.getCreated_on());

        // Picks the fallback picture for profiles without a photo: a user whose gender is "Female"
        // sees male_icon, and any other value gives female_icon.
        String gender = loginSettings.getGender();
        if (shortlistModel.getImgurl()!=null) {
            // resize with centerInside scales the photo to fit inside 250 by 250 pixels while
            // keeping its aspect ratio, and noFade shows it without the fade-in.
            Picasso.get().load(shortlistModel.getImgurl()).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
        }else {
            if (gender.equals("Female")) {
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
            }else {
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
            }
         }

    }

    @Override
    public int getItemCount() {
        return shortlistModels.size();
    }



    /**
     * An inner, non-static class, so each holder reaches the adapter's context, list and
     * loginSettings directly.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView language;
        TextView age;
        TextView height;
        TextView denomination;
        TextView city;
        TextView country;
        TextView state;
        TextView profileid;
        TextView lastlogin;
        TextView membertype;
        TextView education;
        TextView profession;

        ImageView image;

        Button reqviewbtn,viewbtn,contactbtn,acceptbtn,prayingbtn,declinebtn,reminderbtn,deletebtn;
        LinearLayout sendlayout,buttonlaouyt,senreminderlayout,photoreqlayout,Receiveprayinglayout;
        TextView sendinterestdate;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            loginSettings =  new LoginSettings(context);
            language= itemView.findViewById(R.id.Mlanguage);
            age= itemView.findViewById(R.id.Mage);
            height=itemView.findViewById(R.id.Mheight);
            denomination=itemView.findViewById(R.id.Mdenomination);
            city=itemView.findViewById(R.id.Mcity);
            country=itemView.findViewById(R.id.Mcountry);
            state=itemView.findViewById(R.id.Msate);
            profileid=itemView.findViewById(R.id.believersids);
            lastlogin=itemView.findViewById(R.id.lastlogin);
            membertype=itemView.findViewById(R.id.membertype);
            education=itemView.findViewById(R.id.Educations);
            profession=itemView.findViewById(R.id.profession);

            image=itemView.findViewById(R.id.viewrsimage);

            viewbtn= itemView.findViewById(R.id.viewbuttons);
            contactbtn= itemView.findViewById(R.id.contactbtns);
            acceptbtn= itemView.findViewById(R.id.acceptbtn);
            prayingbtn=itemView.findViewById(R.id.prayingbtn);
            declinebtn=itemView.findViewById(R.id.declindbtn);
            reminderbtn=itemView.findViewById(R.id.reminderbtn);
            deletebtn=itemView.findViewById(R.id.reminderdeletebtn);
            reqviewbtn=itemView.findViewById(R.id.reqviewbtn);

            sendlayout=itemView.findViewById(R.id.sendlayout);
            buttonlaouyt=itemView.findViewById(R.id.belowlayout);
            senreminderlayout=itemView.findViewById(R.id.reminderlayout);
            photoreqlayout=itemView.findViewById(R.id.photoreqlayout);
            Receiveprayinglayout=itemView.findViewById(R.id.receiveprayinglayout);
            // These views are hidden once, when the holder is built; onBindViewHolder never
            // changes visibility, so recycled rows keep the same hidden views.
            sendlayout.setVisibility(View.GONE);
            senreminderlayout.setVisibility(View.GONE);
            buttonlaouyt.setVisibility(View.GONE);
            Receiveprayinglayout.setVisibility(View.GONE);
            viewbtn.setVisibility(View.GONE);
            contactbtn.setVisibility(View.GONE);

            sendinterestdate=itemView.findViewById(R.id.sentphotoreqdate);

            // Opens the popup_image layout in a dialog with no title and a transparent background,
            // then shows a Snackbar on the row asking for an account upgrade; touching outside the
            // dialog closes it.
            contactbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(context);
                    // A window feature must be requested before content is set on the dialog, so
                    // this has to stay ahead of setContentView.
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.popup_image);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);

                    Snackbar.make(itemView, "Please upgrade your account..!!", Snackbar.LENGTH_LONG).show();
                }
            });

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at click time, not captured at bind time, so the click
                    // acts on whatever item the recycled holder shows now.
                    int position = getAdapterPosition();
                    ShortlistModel listModel = shortlistModels.get(position);

                    Gson gson = new Gson();
                    String gsonString = gson.toJson(listModel);

                    Intent intent = new Intent(context, Viewprofiles.class);
                    // The whole model travels as a JSON string under the "view" key, so
                    // Viewprofiles receives a copy, not the list entry itself.
                    intent.putExtra("view", gsonString);
                    context.startActivity(intent);
                }
            });

            reqviewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int position = getAdapterPosition();
                    ShortlistModel listModel = shortlistModels.get(position);

                    Gson gson = new Gson();
                    String gsonString = gson.toJson(listModel);

                    Intent intent = new Intent(context, Viewprofiles.class);
                    // Same JSON as the view button, but under the "menuview" key; the two
                    // listeners differ only in this key.
                    intent.putExtra("menuview", gsonString);
                    context.startActivity(intent);
                }
            });

            acceptbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            prayingbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            declinebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            reminderbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            deletebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap builds a full-screen photo dialog; a profile without a photo opens
                    // none. The image URL is read from the row's current adapter position.
                    final Dialog dialog = new Dialog(context);
                    // As with the contact dialog, the no-title feature is requested before any
                    // content is added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });

                    PhotoView photoView = new PhotoView(context);
                    int position = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(position);
                    if (shortlistModel.getImgurl() == null) {
                        return;
                    }
                    // Picasso loads the image asynchronously, so the dialog can appear before the
                    // picture arrives; PhotoView then allows pinch-zoom on it.
                    Picasso.get().load(shortlistModel.getImgurl()).into(photoView);
                    // Wrap-content sizes let the dialog take the size of the loaded image, not the
                    // full screen.
                    dialog.addContentView(photoView,new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT));
                    dialog.show();
                }
            });
        }
    }
}
