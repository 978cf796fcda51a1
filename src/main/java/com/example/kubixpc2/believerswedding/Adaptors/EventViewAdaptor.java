/*
 * Shows events in a RecyclerView, one event_view_layout card per EventViewModel, and reduces the
 * HTML in the description fields to plain text through Jsoup. When the network is up, the card's
 * view button opens EventRegister with the event's id and price. When offline, it only shows a
 * toast.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.EventRegister;
import com.example.kubixpc2.believerswedding.Models.EventViewModel;
import com.example.kubixpc2.believerswedding.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jsoup.Jsoup;

public class EventViewAdaptor extends RecyclerView.Adapter<EventViewAdaptor.RecyclerViewHolder> {
    private Activity activity;
    /**
     * Held by reference; the positions used in binding and in clicks index straight into it.
     */
    ArrayList<EventViewModel> eventViewModels;
    LayoutInflater inflater;
    /**
     * Shared by every row and overwritten on each view tap; it only carries the tapped event's id
     * into the intent.
     */
    String event_id;

    public EventViewAdaptor(Activity activity,ArrayList<EventViewModel> eventViewModels){
        this.activity = activity;
        this.eventViewModels = eventViewModels;
        inflater = LayoutInflater.from(activity);
    }
    @NonNull
    @Override
    public EventViewAdaptor.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = inflater.inflate(R.layout.event_view_layout,viewGroup,false);
        return new RecyclerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewAdaptor.RecyclerViewHolder recyclerViewHolder, int i) {
        EventViewModel viewModel = eventViewModels.get(i);
        recyclerViewHolder.title.setText(viewModel.getTitle());
        recyclerViewHolder.eventdatefrom.setText(viewModel.getSdates());
        recyclerViewHolder.eventdateto.setText(viewModel.getEdates());
        // Both description getters pass through html2text, and the second one fills the address
        // view.
        recyclerViewHolder.description.setText(html2text(viewModel.getDescription()));
        recyclerViewHolder.address.setText(html2text(viewModel.getDescriptions()));
        // The price is inserted as it is, so a price of 500 shows as "Rs.500/-".
        recyclerViewHolder.fees.setText("Rs."+viewModel.getPrice()+"/-");
        // fit() makes Picasso wait until the image view has been measured and then scale the event
        // image to that size.
        Picasso.get().load(ImageURL.getEvent_Imageurl() +"/"+ viewModel.getImage()).fit().into(recyclerViewHolder.imageView);
    }
    public static String html2text(String html) {
        // Parses the string as an HTML document and returns its text with tags dropped and
        // whitespace collapsed, so "<p>Hall <b>A</b></p>" gives "Hall A".
        return Jsoup.parse(html).text();
    }
    @Override
    public int getItemCount() {
        return eventViewModels.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView title,eventdatefrom,eventdateto,description,address,fees;
        ImageView imageView;
        Button viewbtn;

        public RecyclerViewHolder(View view){
            super(view);
            title = (TextView)view.findViewById(R.id.eventitle);
            eventdatefrom = (TextView)view.findViewById(R.id.eventfromdate);
            eventdateto = (TextView)view.findViewById(R.id.eventdateto);
            description = (TextView)view.findViewById(R.id.eventdescribe);
            address = (TextView)view.findViewById(R.id.eventaddress);
            fees = (TextView)view.findViewById(R.id.eventprize);
            imageView = (ImageView)view.findViewById(R.id.eventimage);
            viewbtn = (Button)view.findViewById(R.id.eventviewbtn);
            viewbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The connection is checked at tap time, not at bind time, so the same card
                    // opens the screen or shows the toast depending on the network at that moment.
                    if(NetworkUtility.isNetworkConnected(activity)){
                        int pos = getAdapterPosition();
                        EventViewModel viewModel = eventViewModels.get(pos);
                        event_id = viewModel.getId();
                        Intent intent = new Intent(activity, EventRegister.class);
                        intent.putExtra("event_id",event_id);
                        // The raw price is passed, not the "Rs." text shown on the card.
                        intent.putExtra("fees",viewModel.getPrice());
                        activity.startActivity(intent);
                    }else{
                        Toast.makeText(activity,"Your in Offline..!!",Toast.LENGTH_LONG).show();
                    }

                }
            });

        }
    }
}
