/*
 * Binds a list of received board messages to RecyclerView cards, each showing one profile's
 * details and photo, with buttons that open the message box, open the full profile, show contact
 * details, or open the photo zoomable. onCreateViewHolder inflates a card, and the holder's
 * constructor sets the adapter-wide loginSettings and wires click listeners that look up their row
 * by its current adapter position. onBindViewHolder then fills the text and image, relying on
 * loginSettings having been set by that earlier holder construction. For members whose type is not
 * "Free", contact details come from getContactdetails, an AsyncTask that calls the server off the
 * main thread, copies the result into the adapter's id, name, mobile and pastor fields, then shows
 * them in a dialog.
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
import com.example.kubixpc2.believerswedding.Messagebox;
import com.example.kubixpc2.believerswedding.Models.MenuModels.ContactdeatilsResponse;
import com.example.kubixpc2.believerswedding.Models.MenuModels.GetContactDetailsModel;
import com.example.kubixpc2.believerswedding.Models.ReceiveBoardMessage;
import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.UpgradeAccount;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ReceiveMessageAdaptor extends RecyclerView.Adapter<ReceiveMessageAdaptor.RecyclerViewHolder> {
    private Activity activity;
    /**
     * Held by reference: getItemCount, onBindViewHolder and every click handler read this same
     * list, so its size and order decide what each position maps to.
     */
    ArrayList<ReceiveBoardMessage> receiveBoardMessages;
    LayoutInflater inflater;
    ArrayList<ShortlistModel> shortlistModels;
    /**
     * Not set by the constructor; each holder constructor assigns it, so it stays null until the
     * first holder has been created.
     */
    LoginSettings loginSettings;
    /**
     * Profile id of the row whose contact button was tapped most recently, passed to
     * getContactdetails as the second id.
     */
    String Viewers_profileid;
    /**
     * Written by getContactdetails.onPostExecute and kept between calls; the contact dialog reads
     * them right after they are written.
     */
    String id, name, mobile, pastornames, pastorcontacts;

    public ReceiveMessageAdaptor(Activity activity, ArrayList<ReceiveBoardMessage> receiveBoardMessages) {
        this.activity = activity;
        this.receiveBoardMessages = receiveBoardMessages;
        // Built once from the activity and reused for every card in onCreateViewHolder.
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ReceiveMessageAdaptor.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the card its layout params while
        // leaving RecyclerView to attach the view itself.
        View view = inflater.inflate(R.layout.message_receive_layout, viewGroup, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveMessageAdaptor.RecyclerViewHolder recyclerViewHolder, int i) {

        ReceiveBoardMessage boardMessage = receiveBoardMessages.get(i);
        recyclerViewHolder.language.setText(boardMessage.getMother_toungue());
        recyclerViewHolder.age.setText(boardMessage.getAge());
        // A parse failure is logged and the height shows as given; the rest of the row still binds.
        try {
            // Height is stored as "feet.inches"
            String height = boardMessage.getHeight();
            // Worked example: "5.7" gives feet "5"; the tail ".7" loses its dot to give "7", shown
            // as "5 ft 7 In", and "5.10" shows "5 ft 10 In". A value with no dot makes indexOf
            // return -1, so substring(0, -1) throws and the catch shows the raw text.
            String feet = height.substring(0, height.indexOf("."));
            String inch = height.substring(height.indexOf(".")).substring(1);
            recyclerViewHolder.height.setText(feet + " ft " + inch + " In");
        } catch (Exception exception) {
            exception.printStackTrace();
            recyclerViewHolder.height.setText(boardMessage.getHeight());
        }
        recyclerViewHolder.denomination.setText(boardMessage.getDenomination());
        recyclerViewHolder.country.setText(boardMessage.getCountry());
        recyclerViewHolder.city.setText(boardMessage.getCity());
        recyclerViewHolder.state.setText(boardMessage.getState());
        recyclerViewHolder.education.setText(boardMessage.getHighest_degree());
        recyclerViewHolder.profession.setText(boardMessage.getOccupation());
        recyclerViewHolder.profileid.setText(boardMessage.getProfile_id());
        recyclerViewHolder.lastlogin.setText(boardMessage.getLast_login());
        recyclerViewHolder.membertype.setText(boardMessage.getMember_type());

        // With no image URL, a placeholder is chosen from the viewer's own gender: a viewer whose
        // gender is exactly "Female" sees the male icon, and any other value, including other
        // casings, gets the female icon. Photo and placeholder are both resized to 250 by 250 and
        // centered inside.
        if (boardMessage.getImg_url() != null) {
            Picasso.get().load(boardMessage.getImg_url()).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
        } else {

            if (loginSettings.getGender().equals("Female")) {
                Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
            } else {
                Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250, 250).into(recyclerViewHolder.image);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The card count follows the list size, so an empty list shows no cards.
        return receiveBoardMessages.size();

    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView language, age, height, denomination, city, country, state, profileid, lastlogin, membertype;
        TextView education, profession;
        ImageView image;
        Button viewbtn, contactbtn, deletebtn, viewmsgbtn, viewmsgreplybtn;
        TextView sendinterestdate;
        Button acceptbtn, declinebtn, prayingbtn, reminderbtn;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder replaces the shared adapter field with a fresh LoginSettings for the
            // same activity, which is what makes it available to onBindViewHolder.
            loginSettings = new LoginSettings(activity);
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
            viewmsgbtn = (Button) itemView.findViewById(R.id.viewmsgbtn);
            viewmsgreplybtn = (Button) itemView.findViewById(R.id.viewmsgreplybtn1);
            // Listeners are wired once per holder, so the row is looked up at click time through
            // getAdapterPosition; a recycled holder therefore acts on the row it currently shows.
            viewmsgbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    ReceiveBoardMessage boardMessage = receiveBoardMessages.get(position);
                    Intent intent = new Intent(activity, Messagebox.class);
                    intent.putExtra("MagProfileid", boardMessage.getProfile_id());
                    activity.startActivity(intent);
                }
            });
            // Same as the view-message button except for the extra's key, "MsgreplyProfileid",
            // which is the only difference between the two intents.
            viewmsgreplybtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    ReceiveBoardMessage boardMessage = receiveBoardMessages.get(position);
                    Intent intent = new Intent(activity, Messagebox.class);
                    intent.putExtra("MsgreplyProfileid", boardMessage.getProfile_id());
                    activity.startActivity(intent);
                }
            });

            contactbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(activity);


                    // Only the exact member type "Free" gets the upgrade prompt; every other type
                    // goes on to fetch contact details.
                    if (loginSettings.getMember_type().equals("Free")) {

                        alert.setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                activity.startActivity(new Intent(activity, UpgradeAccount.class));

                            }
                        }).setNegativeButton("Later", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {

                            }
                        });

                        final AlertDialog dialog = alert.create();
                        // The membership picture layout is set as the dialog's custom view, with
                        // the two buttons added by the builder below it.
                        final View alertLayout = activity.getLayoutInflater().inflate(R.layout.popup_image, null);
                        dialog.setView(alertLayout);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                ImageView imageView = (ImageView) dialog.findViewById(R.id.imagebtn);

                                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.membership_icon);

                                // Sizing happens in onShow so the ImageView's current width can be
                                // read; the height keeps the bitmap's aspect ratio. Example: a
                                // width of 600 px and a 300 by 200 bitmap give 600 * 200 / 300 =
                                // 400 px.
                                float imageWidthInPX = (float) imageView.getWidth();

                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        Math.round(imageWidthInPX),
                                        Math.round(imageWidthInPX * (float) bitmap.getHeight() / (float) bitmap.getWidth()));
                                imageView.setLayoutParams(layoutParams);
                            }
                        });
                        dialog.show();
                    } else {
                        int position = getAdapterPosition();
                        ReceiveBoardMessage boardMessage = receiveBoardMessages.get(position);
                        // Stored before the task starts so the request targets the tapped row's
                        // profile.
                        Viewers_profileid = boardMessage.getProfile_id();
                        if (NetworkUtility.isNetworkConnected(activity) == true) {
                            // Argument order matters: doInBackground reads the viewer's own
                            // profile id as strings[0] and the viewed profile id as strings[1].
                            new getContactdetails().execute(loginSettings.getProfileId(), Viewers_profileid);
                        } else {
                            Toast.makeText(activity, "Your in offline..!!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtility.isNetworkConnected(activity) == true) {
                        int position = getAdapterPosition();
                        ReceiveBoardMessage model = receiveBoardMessages.get(position);
                        // The whole row model is sent as JSON under "Receivemsgview", so
                        // Viewprofiles receives every field of the row at once.
                        String receivemessage = new Gson().toJson(model);
                        Intent intent = new Intent(activity, Viewprofiles.class);
                        intent.putExtra("Receivemsgview", receivemessage);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "Your in offline..!!", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // A tap on the photo opens the photo viewer; a profile without a photo opens none.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog is built before the URL check; when there is no URL the method
                    // returns before show, so the dialog never appears.
                    final Dialog alert = new Dialog(activity);
                    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                        }
                    });
                    // PhotoView lets the user zoom the full image. The dialog background is
                    // transparent (Color.TRANSPARENT), so only the picture shows.
                    PhotoView photoView = new PhotoView(activity);
                    int position = getAdapterPosition();
                    ReceiveBoardMessage model = receiveBoardMessages.get(position);
                    if (model.getImg_url() == null) {
                        return;
                    }
                    Picasso.get()
                            .load(model.getImg_url())
                            .into(photoView);
                    // Both dimensions wrap the content, so the dialog sizes to the loaded picture.
                    alert.addContentView(photoView, new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));

                    alert.show();
                }
            });
        }
    }

    /**
     * Takes two profile ids as String parameters, reports no progress, and produces a
     * ContactdeatilsResponse; each execute call runs one request.
     */
    private class getContactdetails extends AsyncTask<String, Void, ContactdeatilsResponse> {

        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            // Blocks outside taps from closing the wait dialog, which stays until onPostExecute
            // dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(ContactdeatilsResponse contactdeatilsResponse) {

            if (dialog != null & dialog.isShowing()) {
                dialog.dismiss();
            }
            // Each failure path shows a toast and returns before the details dialog is built: a
            // null response shows "Server not response", a response code other than 1 shows the
            // server's message, and a null or empty detail list shows "Records not found".
            if (contactdeatilsResponse != null) {
                if (contactdeatilsResponse.getResponseCode() == 1) {
                    ArrayList<GetContactDetailsModel> models = contactdeatilsResponse.getContactdetails();
                    if (models != null && models.size() > 0) {
                        // Every item overwrites the same five fields, so when several records come
                        // back the last record's values are the ones shown.
                        for (GetContactDetailsModel item : models) {
                            id = item.getProfile_id();
                            name = item.getFirst_name();
                            mobile = item.getMobile_no();
                            pastornames = item.getPaster_name();
                            pastorcontacts = item.getPaster_contact();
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
            // The details dialog is shown only for details that arrived, so it never shows an
            // earlier profile's.
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            // The contact layout is inflated with no parent because the dialog supplies its own
            // container through setView.
            LayoutInflater inflater = activity.getLayoutInflater();
            View view = inflater.inflate(R.layout.contact_details_view_layout, null);
            TextView contact_profileid = (TextView) view.findViewById(R.id.contact_profileid);
            TextView contact_name = (TextView) view.findViewById(R.id.contact_name);
            TextView contact_number = (TextView) view.findViewById(R.id.contact_number);
            TextView pname = (TextView) view.findViewById(R.id.pastor_name);
            TextView pastorcontact = (TextView) view.findViewById(R.id.pastor_contact);
            // The Cancel listener is empty; AlertDialog closes itself when one of its buttons is
            // pressed.
            alert.setView(view).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                }


            });
            // setText with a null field shows empty text.
            contact_profileid.setText(id);
            contact_name.setText(name);
            contact_number.setText(mobile);
            pname.setText(pastornames);
            pastorcontact.setText(pastorcontacts);
            final AlertDialog dialog = alert.create();
            // The window is read after create, when the AlertDialog has its window, and the
            // background is set before show.
            dialog.getWindow().setBackgroundDrawableResource(R.color.White1);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            dialog.show();
            super.onPostExecute(contactdeatilsResponse);
        }

        @Override
        protected ContactdeatilsResponse doInBackground(String... strings) {
            // Runs on a worker thread; whatever getContacts returns, null included, is handed to
            // onPostExecute on the main thread.
            ApiCall call = new ApiCall();
            return call.getContacts(strings[0], strings[1]);
        }
    }
}
