/*
 * Binds a list of sent board messages, each a ReceiveBoardMessage describing a member profile,
 * into RecyclerView cards and wires up each card's buttons. The constructor keeps the caller's
 * list, and every click handler reads the item at the holder's current adapter position from it.
 * The message and reply buttons open SentItems, the view button hands the whole item as Gson JSON
 * to Viewprofiles, and a tap on the photo shows it in a zoomable dialog. The contact button either
 * prompts a Free member to upgrade or runs the getContactdetails task, which fetches contact data
 * off the UI thread, stores it in adapter fields and then shows it in a dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ApiCall;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ContactdeatilsResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.GetContactDetailsModel;
import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SentItems;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.UpgradeAccount;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SendMessageAdaptor extends RecyclerView.Adapter<SendMessageAdaptor.RecycleListViewHolder>{

    /**
     * The caller's list is stored by reference, and adapter positions index straight into it, so
     * the caller should notify the adapter after changing it.
     */
    ArrayList<ReceiveBoardMessage> sendBoardMessages;
    private Activity activity;
    LayoutInflater inflater;
    /**
     * Assigned in each holder's constructor rather than here. onBindViewHolder can read it because
     * RecyclerView creates a holder before binding it. Each new holder replaces it with a fresh
     * instance.
     */
    LoginSettings loginSettings;

    /**
     * Viewers_profileid holds the profile id of the card whose contact button was tapped last. It
     * is passed to the contact task as the task's second argument.
     */
    String Viewers_profileid, sendinterest_profileid;
    /**
     * Contact values from the last successful fetch. onPostExecute writes them and then copies
     * them into the details dialog, so they stay in the adapter after the task ends.
     */
    String id, name, mobile, pastornames,pastorcontacts;


    public SendMessageAdaptor(Activity activity, ArrayList<ReceiveBoardMessage> sendBoardMessages){
        this.activity = activity;
        this.sendBoardMessages = sendBoardMessages;
        inflater = LayoutInflater.from(activity);
    }
    @NonNull
    @Override
    public RecycleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.send_message_list_layout, parent, false);
        return new RecycleListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecycleListViewHolder holder, int position) {
        ReceiveBoardMessage boardMessage = sendBoardMessages.get(position);
        holder.language.setText(boardMessage.getMother_toungue());
        holder.age.setText(boardMessage.getAge());

        try {
            String hghts = boardMessage.getHeight();
            // Height is expected as feet and inches split by a dot, e.g. "5.10" shows as "5 ft 10
            // In"; with no dot indexOf returns -1, substring throws, and the catch shows the
            // height as given.
            int dot = hghts.indexOf(".");
            String feet = hghts.substring(0, dot);
            // Taking the text from the dot keeps the dot: "5.10" gives ".10", and the next line
            // drops it to leave "10". Only the first dot splits, so "5.10.2" would show inches as
            // "10.2".
            String inches = hghts.substring(hghts.indexOf("."));
            inches = inches.substring(1);
            holder.height.setText( feet + " ft " + inches + " In" );
        } catch (Exception e){
            e.printStackTrace();
            holder.height.setText(boardMessage.getHeight());
        }
        holder.denomination.setText(boardMessage.getDenomination());
        holder.country.setText(boardMessage.getCountry());
        holder.city.setText(boardMessage.getCity());
        holder.state.setText(boardMessage.getState());
        holder.education.setText(boardMessage.getHighest_degree());
        holder.profession.setText(boardMessage.getOccupation());
        holder.profileid.setText(boardMessage.getProfile_id());
        holder.lastlogin.setText(boardMessage.getLast_login());
        holder.membertype.setText(boardMessage.getMember_type());

        // A profile with no photo URL gets a placeholder of the opposite gender to the signed-in
        // user: a Female user sees the male icon, and anyone else sees the female icon.
        if(boardMessage.getImg_url() != null){
            // Remote photos and placeholders alike are scaled into a 250 by 250 box and shown
            // whole with centerInside, with no fade-in.
            Picasso.get().load(boardMessage.getImg_url()).centerInside().noFade().resize(250,250).into(holder.image);
        } else {
            if (loginSettings.getGender().equals("Female")){
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250,250).into(holder.image);
            } else {
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250,250).into(holder.image);
            }
        }

    }


    @Override
    public int getItemCount() {
        return sendBoardMessages.size();
    }
    /**
     * Finds each row view once and attaches all click listeners in the constructor. The handlers
     * look up their item only when tapped, so one holder serves whatever item it is later bound
     * to.
     */
    public class RecycleListViewHolder extends RecyclerView.ViewHolder {

        TextView language,age,height,denomination,city,sendinterestdate, country,
                state,profileid, education,profession, lastlogin , membertype;

        ImageView image;

        Button viewbtn, contactbtn, deletebtn, prayingbtn, reminderbtn, viewmsgbtn, viewreplybtn,
                acceptbtn, declinebtn;

        public RecycleListViewHolder(View itemView) {
            super(itemView);
            loginSettings = new LoginSettings(activity);

            language = itemView.findViewById(R.id.Mlanguage);
            age = itemView.findViewById(R.id.Mage);
            height = itemView.findViewById(R.id.Mheight);
            denomination = itemView.findViewById(R.id.Mdenomination);
            city = itemView.findViewById(R.id.Mcity);
            country = itemView.findViewById(R.id.Mcountry);
            state = itemView.findViewById(R.id.Msate);
            profileid = itemView.findViewById(R.id.believersids);
            lastlogin=itemView.findViewById(R.id.lastlogin);
            membertype=itemView.findViewById(R.id.membertype);
            education=itemView.findViewById(R.id.Educations);
            profession=itemView.findViewById(R.id.profession);
            image=itemView.findViewById(R.id.viewrsimage);
            viewbtn=itemView.findViewById(R.id.viewbuttons);
            contactbtn=itemView.findViewById(R.id.contactbtns);
            viewmsgbtn=itemView.findViewById(R.id.viewmsgbtn);
            viewreplybtn=itemView.findViewById(R.id.viewmsgreplybtn);


            // Both message buttons open SentItems with the profile id. Only the extra key differs,
            // board_id here and replyboard_id for replies, and that key is all that tells the two
            // launches apart.
            viewmsgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind time, so the item
                    // used is the one the holder currently shows.
                    final int position = getAdapterPosition();

                    ReceiveBoardMessage data = sendBoardMessages.get(position);
                    Intent messagebox = new Intent(activity, SentItems.class);
                    messagebox.putExtra("board_id", data.getProfile_id());
                    activity.startActivity(messagebox);
                }
            });

            viewreplybtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();

                    ReceiveBoardMessage data = sendBoardMessages.get(position);
                    Intent replybox = new Intent(activity, SentItems.class);
                    replybox.putExtra("replyboard_id", data.getProfile_id());
                    activity.startActivity(replybox);
                }
            });

            contactbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                    // Only a member type of exactly "Free" gets the upgrade prompt. Any other
                    // value, including a different case, goes straight to the contact fetch.
                    if(loginSettings.getMember_type().equals("Free")){

                        builder.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                activity.startActivity(new Intent(activity, UpgradeAccount.class));
                            }
                        })
                                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                                    // Later does nothing beyond closing the prompt, since
                                    // AlertDialog buttons dismiss their dialog by default.
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        final AlertDialog dialog = builder.create();
                        dialog.setView(activity.getLayoutInflater().inflate(R.layout.popup_image, null));
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

                        // Sizing waits for onShow because dialog.findViewById finds views from the
                        // set content only once the dialog has been built and shown.
                        dialog.setOnShowListener( new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface dialogInterface) {

                                ImageView img = dialog.findViewById(R.id.imagebtn);
                                Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.membership_icon);
                                // The icon's height-to-width ratio sets the image height from its
                                // current width. A 400 by 200 bitmap gives 0.5, so a view 600
                                // pixels wide becomes 600 by 300.
                                float aspR = (float) bm.getHeight() / bm.getWidth();
                                float width = img.getWidth();
                                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(Math.round(width), Math.round(width*aspR));
                                img.setLayoutParams(params);
                            }
                        });
                        dialog.show();

                    } else {
                        final int position = getAdapterPosition();

                        ReceiveBoardMessage data = sendBoardMessages.get(position);

                        Viewers_profileid = data.getProfile_id();

                        // The task receives the signed-in user's profile id first and the viewed
                        // profile id second, the same order doInBackground passes them to
                        // getContacts.
                        if (NetworkUtility.isNetworkConnected(activity))
                            new getContactdetails().execute(loginSettings.getProfileId(), Viewers_profileid);
                        else
                            Toast.makeText(activity, "Your in offline..!!", Toast.LENGTH_LONG).show();

                    }
                }
            });

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtility.isNetworkConnected(activity)) {

                        final int position = getAdapterPosition();

                        ReceiveBoardMessage data = sendBoardMessages.get(position);

                        Gson newgson = new Gson();
                        // The whole item is serialised to JSON under the Receivemsgview extra, so
                        // Viewprofiles receives every field of the item in a single string.
                        String myjson = newgson.toJson(data);
                        Intent intent1 = new Intent(activity,Viewprofiles.class);
                        intent1.putExtra("Receivemsgview",myjson);
                        activity.startActivity(intent1);
                    } else {
                        Toast.makeText(activity, "Your in offline..!!", Toast.LENGTH_LONG).show();
                    }
                }
            });


            // A tap on the photo opens the photo viewer; a profile without a photo opens none.
            image.setOnClickListener( new View.OnClickListener( ) {
                @Override
                public void onClick(View v) {
                    final Dialog nagDialog = new Dialog(activity);
                    nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    nagDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    nagDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {}
                    });

                    // PhotoView adds pinch zoom to the picture. Picasso fills it asynchronously,
                    // so the dialog can appear before the image arrives.
                    PhotoView photoView = new PhotoView(activity);
                    final int position = getAdapterPosition();

                    ReceiveBoardMessage data = sendBoardMessages.get(position);
                    if (data.getImg_url() == null) {
                        return;
                    }

                    Picasso.get().load(data.getImg_url()).into(photoView);
                    // Wrap-content sizing lets the dialog take the size of the loaded picture.
                    nagDialog.addContentView(photoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    nagDialog.show();
                }
            } );
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which runs on a
     * worker thread. Results reach the adapter's contact fields and the screen only in
     * onPostExecute.
     */
    public class getContactdetails extends AsyncTask<String, Void, ContactdeatilsResponse> {
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            // Touches outside do not cancel the wait dialog. It is dismissed at the start of
            // onPostExecute, before any toast or details dialog appears.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected ContactdeatilsResponse doInBackground(String... contactdetailsreq) {
            // Index 0 is the signed-in profile id and index 1 the viewed one. A null result here
            // is reported later as the server not responding.
            return new ApiCall().getContacts(contactdetailsreq[0], contactdetailsreq[1]);
        }

        @Override
        protected void onPostExecute(ContactdeatilsResponse contactdeatilsResponse) {

            if (dialog != null & dialog.isShowing())
                dialog.dismiss();

            if (contactdeatilsResponse != null) {

                // Only response code 1 counts as success. Any other code shows the server's
                // message, and a null message appears as the text "null" through string
                // concatenation.
                if (contactdeatilsResponse.getResponseCode() == 1) {

                    ArrayList<GetContactDetailsModel> contact = contactdeatilsResponse.getContactdetails();
                    boolean isAvailable = contact != null;
                    boolean hasItems = isAvailable && contact.size() > 0;

                    // A null list and an empty list both end in the same not-found toast, and no
                    // details dialog is shown.
                    if (isAvailable & hasItems) {
                        // Each entry overwrites the same fields, so with several entries only the
                        // last entry's values reach the dialog. Entries for profiles A then B show
                        // B.
                        for (GetContactDetailsModel contactDetails : contact) {
                            id = contactDetails.getProfile_id();
                            name = contactDetails.getFirst_name();
                            mobile = contactDetails.getMobile_no();
                            pastornames=contactDetails.getPaster_name();
                            pastorcontacts = contactDetails.getPaster_contact();
                        }
                    } else {
                        Toast.makeText(activity, "Records not found..!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(activity, "" + contactdeatilsResponse.getResponseMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
            } else {
                Toast.makeText(activity, "Server not response...!!", Toast.LENGTH_LONG).show();
                return;
            }

            // The details dialog shows only details that arrived, never an earlier profile's.
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
            final View mView = activity.getLayoutInflater().inflate(R.layout.contact_details_view_layout, null);

            TextView ids = mView.findViewById(R.id.contact_profileid);
            TextView names= mView.findViewById(R.id.contact_name);
            TextView mobiles = mView.findViewById(R.id.contact_number);
            TextView pastorname = mView.findViewById(R.id.pastor_name);
            TextView pastorcontact = mView.findViewById(R.id.pastor_contact);

            // Cancel and the cancel listener only close the dialog; no other state changes when it
            // goes away.
            mBuilder.setView(mView)
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    })
                    .setOnCancelListener( new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });

            // The dialog reads the adapter fields, not the response, so it shows whatever the loop
            // above left there.
            ids.setText(id);
            names.setText(name);
            mobiles.setText(mobile);
            pastorname.setText(pastornames);
            pastorcontact.setText(pastorcontacts);


            // This local dialog hides the task's progress-dialog field, which was already
            // dismissed above.
            final AlertDialog dialog = mBuilder.create();
            dialog.getWindow().setBackgroundDrawableResource(R.color.White1);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            dialog.show();
            super.onPostExecute(contactdeatilsResponse);
        }

    }


}
