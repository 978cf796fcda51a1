/*
 * Fills a RecyclerView with profiles that sent the user a photo request, one unread_receivedlayout
 * row per ShortlistModel. The adapter holds the caller's list by reference, and
 * UpdateIterestphotoreqItem swaps that list and redraws every row. Each holder hides the sending,
 * reminder, below-button and praying sections and the contact and view buttons, then wires two
 * taps. The request view button turns the row's model into JSON with Gson and opens Viewprofiles.
 * A tap on the photo opens a zoomable dialog. The holder constructor also sets the shared
 * loginSettings field, which onBindViewHolder reads to pick the placeholder, so a holder must
 * exist before any bind; RecyclerView always creates holders before binding them.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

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

public class ReceivePhotoRequestAdaptor extends RecyclerView.Adapter<ReceivePhotoRequestAdaptor.RecyclerViewHolder> {
    /**
     * Rows in display order; getItemCount and every listener index into this list by adapter
     * position, so it should only change together with a notify call.
     */
    ArrayList<ShortlistModel> shortlistModels;
    LayoutInflater inflater;
    /**
     * Set in each holder's constructor rather than here, so it is null until the first
     * onCreateViewHolder, and each new holder replaces it with a fresh instance.
     */
    LoginSettings loginSettings;
    private Context context;

    public ReceivePhotoRequestAdaptor(Context context, ArrayList<ShortlistModel> shortlistModels) {

        this.context = context;
        this.shortlistModels = shortlistModels;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next bind; notifyDataSetChanged rebinds all visible rows.
     */
    public void UpdateIterestphotoreqItem(ArrayList<ShortlistModel> iterestList) {
        shortlistModels = iterestList;
         notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the root's layout params resolve.
        View view = inflater.inflate(R.layout.unread_receivedlayout, parent, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // Every field is set on each bind, since holders are recycled and would otherwise keep an
        // earlier row's text.
        ShortlistModel shortlistModel = shortlistModels.get(position);
        holder.language.setText(shortlistModel.getMotherToungue());
        holder.age.setText(shortlistModel.getAge());
        try {
            // Height is expected as feet and inches split by a dot, e.g. "5.7" gives "5 ft 7 In".
            // With no dot, indexOf returns -1 and substring throws, so the catch shows the height
            // as given; a null height is caught the same way and shows empty.
            String height = shortlistModel.getHeight();

            String feet = height.substring(0, height.indexOf("."));
            String dotAndInches = height.substring(height.indexOf("."));
            // Drops the dot itself: for "5.10", dotAndInches is ".10" and inches is "10", giving
            // "5 ft 10 In"; for "5.7.1", inches becomes "7.1".
            String inches = dotAndInches.substring(1);

            holder.height.setText(feet + " ft " + inches + " In");


        } catch (Exception e) {
            e.printStackTrace();
            holder.height.setText(shortlistModel.getHeight());
        }

        holder.denomination.setText(shortlistModel.getDenomination());
        holder.country.setText(shortlistModel.getCountry());
        holder.city.setText(shortlistModel.getCity());
        holder.state.setText(shortlistModel.getState());
        holder.education.setText(shortlistModel.getHighestDegree());
        holder.profession.setText(shortlistModel.getOccupation());
        holder.profileid.setText(shortlistModel.getProfileId());
        holder.lastlogin.setText(shortlistModel.getLastLogin());
        holder.membertype.setText(shortlistModel.getMemberType());
        holder.sendinterestdate.setText(shortlistModel.getReqcreatedon());
        // A non-null URL is loaded and scaled to fit inside 250 by 250 pixels, keeping its aspect
        // ratio; noFade skips Picasso's fade-in.
        if (shortlistModel.getImgurl() != null)
            Picasso.get().load(shortlistModel.getImgurl()).centerInside().noFade().resize(250, 250).into(holder.image);
        else {

            // With no photo, the placeholder is the opposite of the stored gender: exactly
            // "Female" gets the male icon, and any other value, including another case, gets the
            // female icon. The gender must be non-null, since equals is called on it.
            if (loginSettings.getGender().equals("Female")){
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250, 250).into(holder.image);

            }
            else {
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250, 250).into(holder.image);

            }


        }


    }

    /**
     * Counts whichever list is current, so after UpdateIterestphotoreqItem it follows the new
     * list.
     */
    @Override
    public int getItemCount() {
        return shortlistModels.size();
    }

    /**
     * An inner, non-static class, so its listeners can reach the adapter's list and context, and
     * the constructor can set loginSettings.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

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


        /**
         * Of these buttons, only viewbtn and reqviewbtn get click listeners below, and viewbtn is
         * hidden in this constructor.
         */
        Button viewbtn, contactbtn, acceptbtn, prayingbtn, declinebtn,reminderbtn, deletebtn,reqviewbtn;
        LinearLayout sendlayout, buttonlaouyt,senreminderlayout,photoreqlayout,Receiveprayinglayout;

        TextView sendinterestdate;



        public RecyclerViewHolder(View view) {
            super(view);

            language = view.findViewById(R.id.Mlanguage);
            age = view.findViewById(R.id.Mage);
            height = view.findViewById(R.id.Mheight);
            denomination = view.findViewById(R.id.Mdenomination);
            city = view.findViewById(R.id.Mcity);
            country = view.findViewById(R.id.Mcountry);
            state = view.findViewById(R.id.Msate);
            profileid = view.findViewById(R.id.believersids);
            lastlogin = view.findViewById(R.id.lastlogin);
            membertype = view.findViewById(R.id.membertype);
            education = view.findViewById(R.id.Educations);
            profession = view.findViewById(R.id.profession);

            sendinterestdate = view.findViewById(R.id.sentphotoreqdate);


            image = view.findViewById(R.id.viewrsimage);
            viewbtn = itemView.findViewById(R.id.viewbuttons);
            contactbtn = itemView.findViewById(R.id.contactbtns);


            acceptbtn = itemView.findViewById(R.id.acceptbtn);
            prayingbtn = itemView.findViewById(R.id.prayingbtn);
            declinebtn = itemView.findViewById(R.id.declindbtn);

            reminderbtn = view.findViewById(R.id.reminderbtn);
            deletebtn = view.findViewById(R.id.reminderdeletebtn);

            reqviewbtn = view.findViewById(R.id.reqviewbtn);


            sendlayout = view.findViewById(R.id.sendlayout);
            buttonlaouyt = view.findViewById(R.id.belowlayout);
            senreminderlayout = view.findViewById(R.id.reminderlayout);
            photoreqlayout = view.findViewById(R.id.photoreqlayout);
            Receiveprayinglayout = view.findViewById(R.id.receiveprayinglayout);



            // These sections stay hidden for every row because the visibility is set once per
            // holder and never changed at bind; photoreqlayout keeps the visibility the layout
            // gives it.
            sendlayout.setVisibility(View.GONE);
            senreminderlayout.setVisibility(View.GONE);
            buttonlaouyt.setVisibility(View.GONE);
            Receiveprayinglayout.setVisibility(View.GONE);

            // Writes the adapter's field, not a holder field, so onBindViewHolder can read it for
            // every row.
            loginSettings = new LoginSettings(context);


            contactbtn.setVisibility(View.GONE);
            viewbtn.setVisibility(View.GONE);





                viewbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        ShortlistModel shortlistModel = shortlistModels.get(position);
                        String json = new Gson().toJson(shortlistModel);

                        Intent i = new Intent(context, Viewprofiles.class);
                        i.putExtra("menuview", json);
                        context.startActivity(i);
                    }
                });








                // Sends the whole model as JSON under the key "view", so Viewprofiles receives the
                // row's data as one string.
                reqviewbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        // NO_POSITION (-1) while a layout is pending: the tap is dropped.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ShortlistModel shortlistModel = shortlistModels.get(position);
                        String json = new Gson().toJson(shortlistModel);

                        Intent i = new Intent(context, Viewprofiles.class);
                        i.putExtra("view", json);
                        context.startActivity(i);
                    }
                });



            // A tap on the photo opens the photo viewer; a profile without a photo opens none.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Dialog mBuilder = new Dialog(context);
                    // Must come before addContentView, since Android rejects window features
                    // requested after content is added; the transparent background leaves only the
                    // photo visible.
                    mBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    mBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    });
                    // PhotoView is an ImageView with pinch and double-tap zoom.
                    PhotoView photoView = new PhotoView(context);

                    int position = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(position);
                    if (shortlistModel.getImgurl() == null) {
                        return;
                    }
                    // Loads the full image without resizing.
                    Picasso.get().load(shortlistModel.getImgurl()).into(photoView);

                    // WRAP_CONTENT sizes the dialog to the loaded image rather than filling the
                    // screen.
                    mBuilder.addContentView(photoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    mBuilder.show();
                }
            });


        }
    }


}
