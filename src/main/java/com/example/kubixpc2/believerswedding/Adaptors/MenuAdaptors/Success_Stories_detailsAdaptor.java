/*
 * Fills a detail list with success stories, one row per list entry. Each row gets the groom and
 * bride names, the wedding date, and the comment text with its HTML removed by html2text. It also
 * loads up to three photos with Picasso, each from the success-image base URL joined with "/" and
 * the file name and scaled to 250 by 250. The adapter keeps the caller's list and reads it on
 * every bind and count, so the list's owner must notify the adapter after changing it.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jsoup.Jsoup;

public class Success_Stories_detailsAdaptor extends RecyclerView.Adapter<Success_Stories_detailsAdaptor.RecyclerViewHolder> {

    ArrayList<Success_StoriesModel> success_storiesModels;
    LayoutInflater inflater;
    private Activity activity;

    public Success_Stories_detailsAdaptor(Activity activity, ArrayList<Success_StoriesModel> success_storiesModels) {
        this.activity=activity;
        this.success_storiesModels = success_storiesModels;
        // Built once from the activity and reused for every row, so binding never looks up a new
        // inflater.
        inflater = LayoutInflater.from(activity);
    }



    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false gives the row the parent's layout params, and
        // leaves attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.success_stories_details_layout, viewGroup, false);

        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, int i) {

        // The position indexes the list directly, so the list must not shrink without a notify
        // call, or get throws IndexOutOfBoundsException.
        Success_StoriesModel success_storiesModel = success_storiesModels.get(i);

        // Any exception while filling the row is printed and swallowed, so the views set before it
        // keep their new values and the rest keep whatever a recycled holder last showed.
        try {

            recyclerViewHolder.groomname.setText(success_storiesModel.getGroom_name());

            recyclerViewHolder.bridename.setText(success_storiesModel.getBride_name());

            recyclerViewHolder.weddingdate.setText(success_storiesModel.getWedding_date());

            // html2text never returns null, so the text view gets empty text for a story without
            // comments.
            recyclerViewHolder.commentd.setText("" + html2text(success_storiesModel.getComments()));

            // The URL is the base, a slash and the file name; for base "B" and photo "p.jpg" the
            // request is "B/p.jpg". noFade skips the fade-in and resize decodes at 250 by 250.
            Picasso.get().
                    load(ImageURL.getSuccess_Imageurl() + "/" +
                            success_storiesModel.getPhoto2())
                    .noFade().resize(250, 250).into(recyclerViewHolder.photo2);


            // A missing photo hides its view and a present one shows it again, as holders are
            // recycled.
            recyclerViewHolder.photo2.setVisibility(success_storiesModel.getPhoto2() == null ? View.GONE : View.VISIBLE);

            // The first photo uses the same URL scheme and size as the second.
            Picasso.get().
                    load(ImageURL.getSuccess_Imageurl() + "/" +
                            success_storiesModel.getPhoto1())
                    .noFade().resize(250, 250).into(recyclerViewHolder.photo1);

            recyclerViewHolder.photo1.setVisibility(success_storiesModel.getPhoto1() == null ? View.GONE : View.VISIBLE);


            // The third photo follows the same load-then-set-visibility order as the other two.
            Picasso.get().
                    load(ImageURL.getSuccess_Imageurl() + "/" +
                            success_storiesModel.getPhoto3())
                    .noFade().resize(250, 250).into(recyclerViewHolder.photo3);

            recyclerViewHolder.photo3.setVisibility(success_storiesModel.getPhoto3() == null ? View.GONE : View.VISIBLE);

        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Removes tags and keeps the visible text; a story without comments gives empty text.
     */
    public static String html2text(String html) {
        // Jsoup keeps only the text nodes, so "<p>Happy <b>day</b></p>" becomes "Happy day".
        return html == null ? "" : Jsoup.parse(html).text();
    }

    @Override
    public int getItemCount() {
        // Every list entry becomes a story row; this adapter has no separate loading row.
        return success_storiesModels.size();
    }

    /**
     * Looks up the seven views once per holder, so each bind only fills them.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView groomname, bridename, weddingdate, commentd;
        public ImageView photo1, photo2, photo3;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            groomname = itemView.findViewById(R.id.groomdetails);

            bridename = itemView.findViewById(R.id.bridedetails);

            weddingdate = itemView.findViewById(R.id.weddingdate);

            commentd = itemView.findViewById(R.id.comments);

            photo1 = itemView.findViewById(R.id.photo1);

            photo2 = itemView.findViewById(R.id.photo2);

            photo3 = itemView.findViewById(R.id.photo3);

        }

    }
}
