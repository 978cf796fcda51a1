/*
 * Displays a list of album images in a RecyclerView. Each row inflates the album layout, and
 * Picasso loads one image into that row's zoomable PhotoView. The image address joins the
 * configured base URL, the model's profile guid and its name with slashes. The list passed to the
 * constructor is held by reference and read on every bind and count.
 */
package com.example.kubixpc2.believerswedding.Adaptors;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.Models.ViewAlbumModel;
import com.example.kubixpc2.believerswedding.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AlbumAdaptor extends RecyclerView.Adapter<AlbumAdaptor.RecyclerViewHolder>{


    private Context context;
    ArrayList<ViewAlbumModel> viewAlbumModels;
    LayoutInflater inflater;

    public AlbumAdaptor(Context context, ArrayList<ViewAlbumModel> viewAlbumModels) {
        this.context = context;
        this.viewAlbumModels = viewAlbumModels;
        // The inflater is made once from the context and reused for every row created.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.album_layout,parent,false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ViewAlbumModel viewAlbumModel = viewAlbumModels.get(position);

        // For example, base "B", guid "g1" and name "a.jpg" give "B/g1/a.jpg". A recycled holder
        // gets the image for its new position.
        Picasso.get()
                .load(ImageURL.getImageurl()+"/"+viewAlbumModel.getProfile_guid()+"/"+viewAlbumModel.getName())
                .into(holder.imageView);



    }

    @Override
    public int getItemCount() {
        return viewAlbumModels.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder{

        PhotoView imageView;
        public RecyclerViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.albumid);
        }
    }
}
