/*
 * Lists NotificationModel entries in a RecyclerView, showing each entry's profile id, type, date
 * and a picture. When a row is bound it shows the entry's image URL or, if there is none, a
 * bundled icon chosen from the gender stored in LoginSettings. Tapping the profile id opens the
 * Viewprofiles screen for that profile when the network is up. Tapping the picture opens a
 * borderless dialog that shows the full image in a zoomable PhotoView. The shared loginSettings
 * field is set in the holder constructor, which RecyclerView runs before the first bind that reads
 * it.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.NotificationModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotificationAdaptor extends RecyclerView.Adapter<NotificationAdaptor.RecyclerViewHolder> {
    private Context context;
    LayoutInflater inflater;
    ArrayList<NotificationModel> notificationModels;
    LoginSettings loginSettings;
    /**
     * Keeps the caller's list by reference; both binding and the tap handlers index into it, so it
     * must stay in step with what the adapter was last notified of.
     */
    public NotificationAdaptor(Context context, ArrayList<NotificationModel> notificationModels) {
        this.context=context;
        this.notificationModels=notificationModels;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public NotificationAdaptor.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.feeds_cardview,viewGroup,false);
        RecyclerViewHolder recyclerViewHolder=new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int i) {
        NotificationModel model=notificationModels.get(i);
        holder.id.setText(model.getProfile_id());

        holder.type.setText(model.getType());
        holder.time.setText(model.getDates());
        // A non-empty image loads at 180 by 180; a null or empty one gets the placeholder.
        if(model.getImage()!=null && !model.getImage().isEmpty()){
            Picasso.get().load(model.getImage()).centerInside().noFade().resize(180,180).into(holder.imageView);
        }else if(loginSettings.getGender().equals("Female")){
            Picasso.get().load(R.drawable.male_icon).centerInside().noFade().resize(250,250).into(holder.imageView);
        }else{
            Picasso.get().load(R.drawable.female_icon).centerInside().noFade().resize(250,250).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    public  class RecyclerViewHolder extends RecyclerView.ViewHolder{
        TextView id,type,time;
        ImageView imageView;
        LinearLayout timelayout;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Every holder created reassigns this adapter-wide field, which onBindViewHolder then
            // reads.
            loginSettings=new LoginSettings(context);
           id=itemView.findViewById(R.id.beliversids);
            type=itemView.findViewById(R.id.type);
            timelayout=itemView.findViewById(R.id.timelayout);
            time=itemView.findViewById(R.id.time);
            imageView=itemView.findViewById(R.id.viewrsimage);
            // The time row is forced visible for notifications, whatever the shared card layout
            // sets.
            timelayout.setVisibility(View.VISIBLE);
            id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, the tap only shows a long Toast and starts nothing.
                    if(NetworkUtility.isNetworkConnected(context)) {
                        // getAdapterPosition can be NO_POSITION (-1) while the row is being
                        // removed or moved; the tap is then dropped.
                        int position=getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The tapped row's entry is read at click time, so the current position is
                        // used rather than the one from binding.
                        NotificationModel notificationModel=notificationModels.get(position);
                        Intent intent=new Intent(context,Viewprofiles.class);
                        // The profile id travels to Viewprofiles under the extra key
                        // "notification".
                        intent.putExtra("notification",notificationModel.getProfile_id());
                        context.startActivity(intent);

                    }else {
                        Toast.makeText(context,"Your in offline..!!",Toast.LENGTH_LONG).show();
                    }
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap builds the photo dialog; a notification without an image opens none.
                    final Dialog builder = new Dialog(context);
                    // Window features must be requested before any content is added to the dialog,
                    // so this call comes before addContentView.
                    builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background leaves only the photo visible.
                    builder.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                        }
                    });

                    // This local PhotoView shadows the holder's imageView field; PhotoView adds
                    // pinch-zoom to the picture it shows.
                    PhotoView imageView=new PhotoView(context);
                    int position=getAdapterPosition();
                    NotificationModel notificationModel=notificationModels.get(position);
                    if (notificationModel.getImage() == null || notificationModel.getImage().isEmpty()) {
                        return;
                    }
                    // Unlike the row thumbnail, this loads getImage with no resize.
                    Picasso.get().load(notificationModel.getImage()).into(imageView);
                    // Wrap-content sizing lets the dialog take the picture's own size.
                    builder.addContentView(imageView, new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT));
                    builder.show();
                }
            });
        }
    }
}
