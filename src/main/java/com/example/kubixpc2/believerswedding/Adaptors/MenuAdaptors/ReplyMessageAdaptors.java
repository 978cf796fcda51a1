/*
 * Shows received chat messages, one receive_chat_meaage_layout row per ReplyMessage, with the
 * message text, its creation time and the sender's profile ID. Binding only sets text and attaches
 * no listeners. Each holder makes the Rl2 section visible and stores a fresh LoginSettings in the
 * adapter's shared field.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ReplyMessage;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class ReplyMessageAdaptors extends RecyclerView.Adapter<ReplyMessageAdaptors.RecyclerViewHolder> {

    LayoutInflater inflater;
    ArrayList<ReplyMessage> replyMessages;
    /**
     * Assigned by each holder's constructor, so it holds whichever instance the most recently
     * created holder made.
     */
    LoginSettings loginSettings;
    private Context context;

    public ReplyMessageAdaptors(Context context, ArrayList<ReplyMessage> replyMessages) {

        this.context = context;
        this.replyMessages = replyMessages;
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.receive_chat_meaage_layout, parent, false);

        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ReplyMessage message = replyMessages.get(position);

        // Strings are shown exactly as the model gives them, with no date formatting.
        holder.messages.setText(message.getMessage());
        holder.msgdate.setText(message.getCreated_on());
        // request_from fills the profile ID field of the row.
        holder.profile_id.setText(message.getRequest_from());


    }

    @Override
    public int getItemCount() {
        return replyMessages.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView messages, msgdate, profile_id;
        RelativeLayout relativeLayout;
        ImageView imageView;



        public RecyclerViewHolder(View view) {
            super(view);
            loginSettings = new LoginSettings(context);

            messages = view.findViewById(R.id.message_text1);
            msgdate = view.findViewById(R.id.time_text1);
            profile_id = view.findViewById(R.id.pofile_id1);
            relativeLayout = view.findViewById(R.id.Rl2);
            imageView = view.findViewById(R.id.imgview);



            // Made visible when the holder is created, whatever the layout's default; since bind
            // never hides it, recycled rows keep it visible.
            relativeLayout.setVisibility(View.VISIBLE);

        }
    }


}
