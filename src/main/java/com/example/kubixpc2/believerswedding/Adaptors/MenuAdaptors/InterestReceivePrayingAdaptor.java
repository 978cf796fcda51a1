/*
 * Shows a list of member profiles from ShortlistModel items and lets the user open a profile, look
 * up contact details, zoom the photo, and accept or decline each row's request. The adapter owns
 * the list and a LoginSettings instance, and each row's holder sets its click listeners once, then
 * finds its current row by adapter position at tap time. Contact lookup, accept and decline run as
 * AsyncTask classes nested in the holder: each shows a progress dialog, calls ApiCall on a worker
 * thread, then reports the reply with a toast. A successful accept or decline removes the matching
 * row by guid and redraws the whole list.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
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
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ContactdeatilsResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.GetContactDetailsModel;
import com.example.kubixpc2.believerswedding.Models.RegisterModels.CommonResponse;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.UpgradeAccount;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Binds ShortlistModel rows into the unread_receivedlayout item and keeps the per-tap state
 * (selected row ids, fetched contact fields) in shared adapter fields that the nested tasks read
 * back.
 */
public class InterestReceivePrayingAdaptor extends RecyclerView.Adapter<InterestReceivePrayingAdaptor.RecyclerViewHolder>{

    private Activity context;
    ArrayList<ShortlistModel> shortlistModels;
    /**
     * Viewers_profile_id holds the profile id of the row whose contact button was last tapped; id,
     * name and mobile are written by the contact lookup's reply and read when its dialog is built.
     */
    String Viewers_profile_id,id,name,mobile;
    /**
     * pastornames and pastorcontacts are filled by the contact lookup like id and name;
     * selected_guid holds the guid of the row last tapped for accept or decline and is read when
     * the confirm dialog's yes button runs.
     */
    String pastornames,pastorcontacts,selected_guid;
    LayoutInflater inflater;
    /**
     * Not set in the constructor: each holder's constructor assigns it, and onCreateViewHolder
     * always runs before a bind, so it is set by the time onBindViewHolder reads the gender.
     */
    LoginSettings loginSettings;

    /**
     * The list is kept by reference, not copied, so rows removed after an accept or decline are
     * removed from the caller's list too.
     */
    public InterestReceivePrayingAdaptor(Activity context, ArrayList<ShortlistModel> shortlistModels) {

        this.context = context;
        this.shortlistModels = shortlistModels;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in the given list and redraws every row; accept and decline pass the same list back
     * only to trigger this full refresh after removing an item.
     */
    public void UpdateIterestprayingItem(ArrayList<ShortlistModel> shortlistModels)
    {
        this.shortlistModels = shortlistModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = inflater.inflate(R.layout.unread_receivedlayout, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        final ShortlistModel shortlistModel = shortlistModels.get(position);

        // Height is expected in a feet.inches form. For example "5.7" becomes "5 ft 7 In". A value
        // with no dot makes indexOf return -1, so substring throws. The catch then shows the
        // height as given.
        String myheight = shortlistModel.getHeight();

        holder.language.setText(shortlistModel.getMotherToungue());
        holder.age.setText(shortlistModel.getAge());
        try {
            // Height is split at the dot into feet and inches
            String myfeet = myheight.substring(0, myheight.indexOf("."));
            // Only the first dot counts. For "5.11" the substring from the dot is ".11", and
            // substring(1) drops the dot, leaving "11".
            String myinchs = myheight.substring(myheight.indexOf(".")).substring(1);
            holder.height.setText(myfeet+" ft "+myinchs+" In");
        }
        catch(Exception e){

            e.printStackTrace();
            holder.height.setText(myheight);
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
        holder.sendinterestdate.setText(shortlistModel.getCreated_on());
        // Without a photo URL a placeholder of the other gender is shown: a logged-in "Female"
        // user sees the male icon, and any other gender value gives the female icon.
        if (shortlistModel.getImgurl() != null) {
            Picasso.get().load(shortlistModel.getImgurl())
                    .centerInside().noFade().resize(250, 250)
                    .into(holder.image);
        }
        else if(loginSettings.getGender().equals("Female"))
        {
            Picasso.get().load(R.drawable.male_icon).centerInside()
                    .noFade().resize(250, 250).into(holder.image);
        }

        else
        {
            Picasso.get().load(R.drawable.female_icon).centerInside()
                    .noFade().resize(250, 250).into(holder.image);

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, so it changes as soon as accept or decline
        // removes an entry.
        return shortlistModels.size();
    }

    /**
     * Holds one row's views and sets all of its click listeners once in the constructor; each
     * listener reads getAdapterPosition at tap time, so a recycled holder acts on the row it now
     * shows rather than the one it was built for.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        TextView language,age,height,denomination,city,country,state,profileid,lastlogin;
        TextView membertype,education,profession,sendinterestdate;
        ImageView image;
        Button viewbtn,contactbtn,acceptbtn,prayingbtn,declinebtn,prayacceptbtn,praydeclinebtn,reminderbtn,deletebtn,reqviewbtn;
        LinearLayout sendlayout,buttonlaouyt,senreminderlayout,photoreqlayout,Receiveprayinglayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            language = (TextView) itemView.findViewById(R.id.Mlanguage);
            age = (TextView) itemView.findViewById(R.id.Mage);
            height = (TextView) itemView.findViewById(R.id.Mheight);
            denomination = (TextView) itemView.findViewById(R.id.Mdenomination);
            city = (TextView) itemView.findViewById(R.id.Mcity);
            country = (TextView) itemView.findViewById(R.id.Mcountry);
            state = (TextView) itemView.findViewById(R.id.Msate);
            profileid = (TextView) itemView.findViewById(R.id.believersids);
            lastlogin = (TextView) itemView.findViewById(R.id.lastlogin);
            membertype = (TextView) itemView.findViewById(R.id.membertype);
            education = (TextView) itemView.findViewById(R.id.Educations);
            profession = (TextView) itemView.findViewById(R.id.profession);
            image = (ImageView) itemView.findViewById(R.id.viewrsimage);
            viewbtn = (Button) itemView.findViewById(R.id.viewbuttons);
            contactbtn = (Button) itemView.findViewById(R.id.contactbtns);
            acceptbtn = (Button) itemView.findViewById(R.id.acceptbtn);
            prayingbtn = (Button) itemView.findViewById(R.id.prayingbtn);
            declinebtn = (Button) itemView.findViewById(R.id.declindbtn);
            prayacceptbtn = (Button) itemView.findViewById(R.id.prayacceptbtn);
            praydeclinebtn = (Button) itemView.findViewById(R.id.praydeclindbtn);
            reminderbtn = (Button) itemView.findViewById(R.id.reminderbtn);
            deletebtn = (Button) itemView.findViewById(R.id.reminderdeletebtn);
            reqviewbtn = (Button) itemView.findViewById(R.id.reqviewbtn);
            sendlayout = (LinearLayout) itemView.findViewById(R.id.sendlayout);
            buttonlaouyt = (LinearLayout) itemView.findViewById(R.id.belowlayout);
            senreminderlayout = (LinearLayout) itemView.findViewById(R.id.reminderlayout);
            photoreqlayout = (LinearLayout) itemView.findViewById(R.id.photoreqlayout);
            Receiveprayinglayout = (LinearLayout) itemView.findViewById(R.id.receiveprayinglayout);
            // Only the receive-praying controls are wanted in this list, so the send, reminder,
            // general button and photo-request sections of the shared layout are hidden once per
            // holder.
            sendlayout.setVisibility(View.GONE);
            senreminderlayout.setVisibility(View.GONE);
            buttonlaouyt.setVisibility(View.GONE);
            photoreqlayout.setVisibility(View.GONE);
            sendinterestdate = (TextView) itemView.findViewById(R.id.receivepraytdate);
            // Every new holder replaces the adapter's shared LoginSettings; binds and taps all
            // read it through the adapter field.
            loginSettings = new LoginSettings(context);

            contactbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // A "Free" member gets an upgrade prompt instead of contact details; any other
                    // member type goes on to the network lookup below.
                    if (loginSettings.getMember_type().equals("Free")) {
                        builder.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                context.startActivity(new Intent(context, UpgradeAccount.class));

                            }
                        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // The dialog is created before its view is set so that the show listener
                        // below can refer to it and find the image inside it.
                        final AlertDialog dialog = builder.create();

                        LayoutInflater inflater = context.getLayoutInflater();
                        dialog.setView(inflater.inflate(R.layout.popup_image, null));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                // This runs after the dialog is laid out, so the image view's
                                // width is known here and not zero as it would be before showing.
                                ImageView imageView = (ImageView) dialog.findViewById(R.id.imagebtn);
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.membership_icon);
                                float imageWidthInPX = (float) imageView.getWidth();

                                // The height keeps the icon's aspect ratio at the measured width.
                                // For a 600 px wide view and a 400x200 bitmap the height is
                                // round(600 * 200 / 400) = 300.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        Math.round(imageWidthInPX),
                                        Math.round(imageWidthInPX * (float) bitmap.getHeight() / bitmap.getWidth()));
                                imageView.setLayoutParams(layoutParams);
                            }
                        });
                        dialog.show();
                    }
                    else {
                        // The row is looked up at tap time and its profile id saved in the adapter
                        // field before the lookup starts.
                        int pos = getAdapterPosition();
                        ShortlistModel shortlistModel = shortlistModels.get(pos);
                        Viewers_profile_id = shortlistModel.getProfileId();
                        if (NetworkUtility.isNetworkConnected(context)) {
                            // The logged-in user's profile id is passed first and the viewed
                            // profile's id second, matching the params[0] and params[1] order in
                            // doInBackground.
                            new getContactdetails().execute(loginSettings.getProfileId(), Viewers_profile_id);
                        } else {
                            Toast.makeText(context, "Your in offline..!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The whole row model is serialized with Gson and handed to the profile screen
                    // under the "menuview" key, so that screen needs no further lookup to show it.
                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    Gson gson = new Gson();
                    String json = gson.toJson(shortlistModel);
                    Intent intent = new Intent(context, Viewprofiles.class);
                    intent.putExtra("menuview", json);
                    context.startActivity(intent);

                }
            });

            prayacceptbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    // The guid is saved in the adapter field now, because the confirm dialog's yes
                    // handler runs later and reads it from there.
                    selected_guid = shortlistModel.getBw_guid();

                    if(NetworkUtility.isNetworkConnected(context))
                    {
                        new AlertDialog.Builder(context).setMessage("Are you Sure you want to Accept this request?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The guid goes first so the task can keep params[0] and
                                        // match the row to remove when the reply arrives.
                                        new SendAcceptsms().execute(selected_guid, loginSettings.getProfileId());

                                    }
                                }).setNegativeButton("No", null).show();

                    }
                    else {
                        Toast.makeText(context, "Your in offline..!!", Toast.LENGTH_LONG).show();
                    }
                }
            });

            praydeclinebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    selected_guid = shortlistModel.getBw_guid();

                    if(NetworkUtility.isNetworkConnected(context))
                    {
                        new AlertDialog.Builder(context).setMessage("Are you Sure you want to Decline?")
                                .setIcon(R.drawable.ic_userpink)
                                .setCancelable(false)
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same argument order as accept: guid first, then the
                                        // logged-in user's profile id.
                                        new SendDeclinesms().execute(selected_guid, loginSettings.getProfileId());

                                    }
                                }).setNegativeButton("No", null).show();

                    }
                    else {
                        Toast.makeText(context, "Your in offline..!!", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // A tap on the image opens a zoomable full-size view of the row's photo URL; a profile
            // without a photo opens none.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built before the URL check, so a row with no photo returns
                    // with the dialog never shown.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    PhotoView photoView = new PhotoView(context);
                    int pos = getAdapterPosition();
                    ShortlistModel shortlistModel = shortlistModels.get(pos);
                    if (shortlistModel.getImgurl() == null) {
                        return;
                    }

                    Picasso.get().load(shortlistModel.getImgurl()).into(photoView);

                    // The PhotoView is added directly as the dialog's content with wrap-content
                    // size on a transparent, untitled window, so only the zoomable image appears.
                    dialog.addContentView(photoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.show();
                }
            });


        }
        /**
         * Fetches contact details for the profile pair passed to execute and, only on response
         * code 1 with at least one record, opens a dialog showing them; every other outcome ends
         * with a toast and no dialog.
         */
        public class getContactdetails extends AsyncTask<String,Void,ContactdeatilsResponse>
        {
            ProgressDialog dialog;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(context);
                dialog.setMessage("Please wait...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            protected void onPostExecute(ContactdeatilsResponse contactdeatilsResponse) {
                if (dialog!= null & dialog.isShowing())
                {
                    dialog.dismiss();

                }
                if (contactdeatilsResponse != null)
                {
                    // A response code of 1 is treated as success; any other code shows the
                    // server's message and stops.
                    if (contactdeatilsResponse.getResponseCode() == 1) {
                        ArrayList<GetContactDetailsModel> contactDetailsModels = contactdeatilsResponse.getContactdetails();
                        if (contactDetailsModels != null && contactDetailsModels.size() > 0) {
                            // When several records come back, each overwrites the shared fields,
                            // so the dialog shows the last one.
                            for (GetContactDetailsModel contactDetailsModel : contactDetailsModels) {
                                id = contactDetailsModel.getProfile_id();
                                name = contactDetailsModel.getFirst_name();
                                mobile = contactDetailsModel.getMobile_no();
                                pastornames = contactDetailsModel.getPaster_name();
                                pastorcontacts = contactDetailsModel.getPaster_contact();
                            }
                        }
                        else
                        {
                            Toast.makeText(context, "Records not found..!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    else {
                        Toast.makeText(context, "" + contactdeatilsResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                else
                {
                    Toast.makeText(context, "Server not response...!!", Toast.LENGTH_LONG).show();
                    return;
                }

                // The details dialog opens only for details that arrived, never with an earlier
                // lookup's.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = context.getLayoutInflater();
                View view = inflater.inflate(R.layout.contact_details_view_layout,null);
                TextView profileid = (TextView) view.findViewById(R.id.contact_profileid);
                TextView names= (TextView) view.findViewById(R.id.contact_name);
                TextView mobiles = (TextView) view.findViewById(R.id.contact_number);
                // These local TextViews share names with the adapter's pastor fields, which is why
                // the text below reads those fields through InterestReceivePrayingAdaptor.this.
                TextView pastornames = (TextView) view.findViewById(R.id.pastor_name);
                TextView pastorcontacts = (TextView) view.findViewById(R.id.pastor_contact);

                builder.setView(view)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });

                profileid.setText(id);
                names.setText(name);
                mobiles.setText(mobile);
                pastornames.setText(InterestReceivePrayingAdaptor.this.pastornames);
                pastorcontacts.setText(InterestReceivePrayingAdaptor.this.pastorcontacts);
                final AlertDialog dialog = builder.create();
                // The window of the created dialog is styled before show, since the builder itself
                // exposes no window.
                dialog.getWindow().setBackgroundDrawableResource(R.color.White1);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
                dialog.show();

                super.onPostExecute(contactdeatilsResponse);
            }

            @Override
            protected ContactdeatilsResponse doInBackground(String... params) {

                ApiCall apiCall = new ApiCall();
                // Runs on the worker thread; a null return reaches onPostExecute and is reported
                // as no server response.
                return apiCall.getContacts(params[0], params[1]);
            }
        }

        /**
         * Sends the two given ids to sentinterests and shows the server's reply message whether or
         * not the response code is 1; a null reply gives the no-response toast.
         */
        public class Sendinterestsent extends AsyncTask<String,Void, CommonResponse>
        {
            ProgressDialog dialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(context);
                dialog.setMessage("Please wait...");
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            protected void onPostExecute(CommonResponse commonResponse) {
                if (dialog != null & dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (commonResponse != null) {
                    if (commonResponse.getResponseCode() == 1) {



                        Toast.makeText(context, "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();

                    }
                    else {
                        Toast.makeText(context, "" + commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                else
                {
                    Toast.makeText(context, "Server not response !!", Toast.LENGTH_LONG).show();
                }
                super.onPostExecute(commonResponse);
            }

            @Override
            protected CommonResponse doInBackground(String... params) {
                ApiCall apiCall = new ApiCall();
                return apiCall.sentinterests(params[0],params[1]);
            }
        }

        /**
         * Accepts the request for the given guid and, on response code 1, removes that row from
         * the list and redraws; other codes only show the server's message.
         */
        public   class SendAcceptsms extends AsyncTask<String,Void,CommonResponse>
        {
            ProgressDialog dialog;
            /**
             * Kept from params[0] in doInBackground so onPostExecute knows which row the reply
             * belongs to.
             */
            String guid;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(context);
                dialog.setMessage("Please wait...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            protected void onPostExecute(CommonResponse commonResponse) {

                if (dialog!= null & dialog.isShowing())
                {
                    dialog.dismiss();
                }
                if (commonResponse != null)
                {
                    if (commonResponse.getResponseCode() ==1)
                    {
                        // The accepted request is found by the guid it was sent with, so the row
                        // taken out is that one even if the rows shifted or were redrawn since.
                        for (int pos = 0; pos < shortlistModels.size(); pos++) {
                            // Only the first row with a matching guid is removed; if none matches,
                            // nothing is removed, but the list is still redrawn and the message
                            // shown.
                            if (shortlistModels.get(pos).getBw_guid().equals(guid)) {
                                shortlistModels.remove(pos);
                                break;
                            }
                        }
                        // The list was already changed in place above; this call only triggers
                        // notifyDataSetChanged so the removed row disappears.
                        UpdateIterestprayingItem(shortlistModels);
                        Toast.makeText(context, ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();

                    }
                    else
                    {
                        Toast.makeText(context, ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();

                    }

                }
                else
                {
                    Toast.makeText(context, "Server not response..!!", Toast.LENGTH_LONG).show();
                }
                super.onPostExecute(commonResponse);
            }

            @Override
            protected CommonResponse doInBackground(String... params) {

                ApiCall apiCall = new ApiCall();
                // Set before the network call, so the guid is known even when the call returns
                // null.
                guid = params[0];
                return apiCall.sendmailAccepts(params[0],params[1]);
            }
        }

        /**
         * Declines the request for the given guid; the flow mirrors SendAcceptsms but calls
         * sendmail_declines.
         */
        public class SendDeclinesms extends AsyncTask<String,Void,CommonResponse>
        {
            ProgressDialog dialog;
            String guid;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                dialog = new ProgressDialog(context);
                dialog.setMessage("Please wait...");
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            @Override
            protected void onPostExecute(CommonResponse commonResponse) {
                if (dialog!= null & dialog.isShowing())
                {
                    dialog.dismiss();
                }
                if (commonResponse != null)
                {
                    if (commonResponse.getResponseCode() ==1)
                    {
                        // As with accept, the declined request is found by its guid.
                        for (int pos = 0; pos < shortlistModels.size(); pos++) {
                            // Matching is by guid, not position, so the row removed is the
                            // declined one even if earlier rows were removed while this task ran.
                            if (shortlistModels.get(pos).getBw_guid().equals(guid)) {
                                shortlistModels.remove(pos);
                                break;
                            }
                        }
                        UpdateIterestprayingItem(shortlistModels);
                        Toast.makeText(context, ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        Toast.makeText(context, ""+commonResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    }

                }
                else
                {
                    Toast.makeText(context, "Server not response..!!", Toast.LENGTH_LONG).show();
                }
                super.onPostExecute(commonResponse);
            }

            @Override
            protected CommonResponse doInBackground(String... params) {

                ApiCall apiCall = new ApiCall();
                guid = params[0];
                // params[0] is the guid and params[1] the logged-in user's profile id, in the
                // order the decline button passes them.
                return apiCall.sendmail_declines(params[0],params[1]);
            }
        }
    }
}
