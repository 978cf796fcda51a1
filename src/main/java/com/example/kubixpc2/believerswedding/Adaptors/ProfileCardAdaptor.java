/*
 * Shows a list of ShortlistModel rows as cards in a RecyclerView. Each subclass gives the layout,
 * the view-button id, the intent extra key and a bind method; this class does the inflation, the
 * click wiring and the item count. A click turns the clicked row's model into JSON with Gson and
 * starts Viewprofiles with it. text and image are the helpers subclasses use to fill each card.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.Models.ShortlistModel;
import com.example.kubixpc2.believerswedding.Viewprofiles;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Profile cards, one ShortlistModel a row in the subclass's layout, whose view button opens
 * Viewprofiles with the row's model as JSON under the subclass's extra key; bind() fills the rest
 * of the card.
 */
public abstract class ProfileCardAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    ArrayList<ShortlistModel> shortlistModels;
    LayoutInflater inflater;
    private final int layout, viewbutton;
    private final String extra;

    /**
     * Keeps the caller's list itself, so the count and each click read its current contents. A
     * change to that list shows only after the matching notify call on this adapter.
     */
    protected ProfileCardAdaptor(Context context, ArrayList<ShortlistModel> shortlistModels, int layout, int viewbutton,
                                 String extra) {
        this.context = context;
        this.shortlistModels = shortlistModels;
        this.layout = layout;
        this.viewbutton = viewbutton;
        this.extra = extra;
        inflater = LayoutInflater.from(context);
    }

    protected abstract void bind(View card, ShortlistModel shortlistModel);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The row is
        // inflated against parent without attaching it, so its layout params come from the list.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
        // The listener is set once per holder and reads the position only when clicked. A recycled
        // holder therefore opens the row it shows at click time, not the one it was created for.
        holder.itemView.findViewById(viewbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShortlistModel shortlistModel = shortlistModels.get(holder.getAdapterPosition());
                Intent intent = new Intent(context, Viewprofiles.class);
                intent.putExtra(extra, new Gson().toJson(shortlistModel));
                context.startActivity(intent);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, shortlistModels.get(position));
    }

    @Override
    public int getItemCount() {
        return shortlistModels.size();
    }

    protected static void text(View card, int id, String text) {
        ((TextView) card.findViewById(id)).setText(text);
    }

    /** The photo at url, or the icon when url is null, into the card's image view. */
    protected static void image(View card, int id, String url, int icon) {
        RequestCreator photo = url != null ? Picasso.get().load(url) : Picasso.get().load(icon);
        // Picasso's centerInside needs a target size, which resize gives as 250 by 250 pixels.
        // noFade drops the fade-in, so the image appears at once.
        photo.centerInside().noFade().resize(250, 250).into((ImageView) card.findViewById(id));
    }
}
