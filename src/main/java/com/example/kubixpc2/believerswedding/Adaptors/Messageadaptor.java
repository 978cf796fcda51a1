/*
 * Shows a list of ReceiveMessage objects in a RecyclerView, one inflated chat row per entry. The
 * constructor keeps the caller's list, getItemCount reports its size, and onBindViewHolder copies
 * the message text, creation date and sender into the row's three text views. Each ViewHolder
 * looks up its views once when it is created, so binding only sets text.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ReceiveMessage;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.SharedPreference.LoginSettings;

import java.util.ArrayList;

public class Messageadaptor extends RecyclerView.Adapter<Messageadaptor.ViewHolder> {
    ArrayList<ReceiveMessage> receiveMessages;
    LayoutInflater inflater;
    private Context context;
    LoginSettings loginSettings;
    /**
     * The list is stored by reference, so the caller must notify this adapter after changing it
     * for the rows to refresh.
     */
    public Messageadaptor(Context context, ArrayList<ReceiveMessage> receiveMessages) {
        this.context=context;
        this.receiveMessages=receiveMessages;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Messageadaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's XML layout params resolve
        // against the RecyclerView, which then adds the view itself.
        View view=inflater.inflate(R.layout.receive_chat_meaage_layout,viewGroup,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull Messageadaptor.ViewHolder holder, int i) {
        ReceiveMessage receiveMessage =receiveMessages.get(i);
        holder.messages.setText(receiveMessage.getMessage());
        holder.msgdate.setText(receiveMessage.getCreated_on());
        // The sender value from getRequest_from goes into the view named profile_id.
        holder.profile_id.setText(receiveMessage.getRequest_from());

    }

    @Override
    public int getItemCount() {
        return receiveMessages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView messages;
        public TextView msgdate;
        public TextView profile_id;
        RelativeLayout relativeLayout;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each new holder replaces the adapter-wide loginSettings field.
            loginSettings = new LoginSettings(context);
            messages=(TextView)itemView.findViewById(R.id.message_text) ;
            msgdate=(TextView)itemView.findViewById(R.id.time_text) ;
            profile_id=(TextView)itemView.findViewById(R.id.pofile_id);
            relativeLayout=(RelativeLayout)itemView.findViewById(R.id.Rl1);
            // Every row forces this layout visible, whatever the XML default is.
            relativeLayout.setVisibility(View.VISIBLE);
            imageView = (ImageView) itemView.findViewById(R.id.imgview);


        }
    }
}
