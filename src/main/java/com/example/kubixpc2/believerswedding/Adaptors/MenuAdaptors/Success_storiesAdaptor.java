/*
 * Feeds a paged list of success-story summaries to a RecyclerView, where a null list entry stands
 * for a loading row with a spinner. A scroll listener, added in the constructor, calls the
 * registered OnLoadmoreListener once the last visible row is within five rows of the end. It then
 * sets isLoading, so it fires again only after setLoaded or refreshAdapter clears the flag. New
 * data comes in through UpdateSuccessAdaptor or refreshAdapter. A story row's button opens the
 * detail screen with the story id when the network is up, and tapping its photo shows the photo
 * enlarged in a dialog.
 */
package com.example.kubixpc2.believerswedding.Adaptors.MenuAdaptors;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kubixpc2.believerswedding.Adaptors.OnLoadmoreListener;
import com.example.kubixpc2.believerswedding.AppConfig.ImageURL;
import com.example.kubixpc2.believerswedding.AppConfig.NetworkUtility;
import com.example.kubixpc2.believerswedding.Models.Success_StoriesModel;
import com.example.kubixpc2.believerswedding.R;
import com.example.kubixpc2.believerswedding.Success_Stories_Details;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jsoup.Jsoup;

public class Success_storiesAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held by reference from the caller; a null entry marks the loading row, and a null list
     * counts as zero rows.
     */
    private ArrayList<Success_StoriesModel> stories = null;

    private Activity activity;

    /**
     * These two values are what getItemViewType returns and what onCreateViewHolder switches on.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * totalItemCount and lastVisibleItem are refreshed on every scroll event; visibleThreshold is
     * how many rows before the end a further load is requested.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    /**
     * Holds the id of the story most recently opened through the read-more button.
     */
    String storyId;
    /**
     * Gate for the load trigger: while true, scrolling requests nothing more.
     */
    private boolean isLoading;
    private OnLoadmoreListener onLoadMoreListener;

    public Success_storiesAdaptor(RecyclerView mrecyclerView, ArrayList<Success_StoriesModel> stories, Activity activity) {
        this.stories = stories;

        this.activity = activity;

        // The RecyclerView must already have a LinearLayoutManager: any other manager type fails
        // this cast, and a null manager fails on the first scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mrecyclerView.getLayoutManager();

        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 last visible, 20 <= 15 + 5 holds and a load is
                // requested; with row 14 last visible, 20 <= 19 fails.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        try {
                            // An exception from the listener is printed, so scrolling goes on and
                            // isLoading is still set below.
                            onLoadMoreListener.onLoadMore();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Set even when no listener is registered, so no later scroll triggers until
                    // setLoaded or refreshAdapter clears it.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Replaces the list and redraws every row, but leaves isLoading unchanged, unlike
     * refreshAdapter.
     */
    public void UpdateSuccessAdaptor(ArrayList<Success_StoriesModel> stories)
    {
        this.stories = stories;
        notifyDataSetChanged();
    }


    /** A story without comments gives empty text. */
    public static String html2text(String html) {
        // For example, "<i>Blessed</i> union" becomes "Blessed union".
        return html == null ? "" : Jsoup.parse(html).text();
    }


    /**
     * The scroll listener reads this field each time it triggers, so the listener may be set after
     * construction.
     */
    public void setOnLoadMoreListener(OnLoadmoreListener monLoadMoreListener) {
        this.onLoadMoreListener = monLoadMoreListener;
    }

    public int getItemViewType(int position) {
        // A null entry gets the loading layout; every other entry gets a story row.
        return stories.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view;


        // Here i is the view type from getItemViewType, not a position.
        if (i == VIEW_TYPE_ITEM) {
            view = LayoutInflater.from(activity).inflate(R.layout.success_stories_layout, viewGroup, false);
            UserViewHolder userViewHolder = new UserViewHolder(view);
            return userViewHolder;

        } else if (i == VIEW_TYPE_LOADING) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_loading, viewGroup, false);
            LoadingViewHolder loadingViewHolder = new LoadingViewHolder(view);
            return loadingViewHolder;
        }
        // Reached only for a view type other than the two that getItemViewType produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {

        // The holder's class, fixed by its view type, picks between filling a story row and
        // starting the spinner.
        if (recyclerViewHolder instanceof UserViewHolder) {

            Success_StoriesModel success_storiesModel = stories.get(i);

            UserViewHolder userViewHolder = (UserViewHolder) recyclerViewHolder;

            try {

                userViewHolder.groomname.setText(success_storiesModel.getGroom_name());
                userViewHolder.bridename.setText(success_storiesModel.getBride_name());
                userViewHolder.details.setText("" + html2text(success_storiesModel.getComments()));

                // Both branches load into the image view, so a recycled holder never keeps an
                // earlier story's photo; without photo1, the bundled drawable is shown instead.
                if (success_storiesModel.getPhoto1() != null) {

                    Picasso.get().
                            load(ImageURL.getSuccess_Imageurl() + "/" +
                                    success_storiesModel.getPhoto1())
                            .noFade().resize(250, 250).into(userViewHolder.imageView);

                }
                else
                {
                    Picasso.get().load(R.drawable.testimage)
                            .noFade().resize(250,250).into(userViewHolder.imageView);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (recyclerViewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) recyclerViewHolder;
            // An indeterminate bar animates with no progress value to set.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding starts only after a list is supplied.
        return stories == null ? 0 : stories.size();
    }

    /**
     * Re-arms the scroll trigger; the caller calls it once the requested page has been handled.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Sets the flag and the list together: passing false re-arms loading, and passing true keeps
     * further loads blocked.
     */
    public void refreshAdapter(boolean isloading, ArrayList<Success_StoriesModel> stories) {
        this.isLoading = isloading;
        this.stories = stories;
        notifyDataSetChanged();
    }


    /**
     * Click listeners are registered once per holder, so each one looks up the current story at
     * tap time with getAdapterPosition, as the holder may since have been rebound to another row.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView groomname, bridename, details;

        public ImageView imageView;
        public Button readmore;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            groomname = itemView.findViewById(R.id.groomname);

            bridename = itemView.findViewById(R.id.bridename);

            details = itemView.findViewById(R.id.details);

            imageView = itemView.findViewById(R.id.photo);

            readmore = (Button) itemView.findViewById(R.id.readbtn);

            // getAdapterPosition returns NO_POSITION (-1) while a change is pending; the tap is
            // then dropped.
            readmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The network check comes first; when offline, only a toast is shown and no
                    // position is looked up.
                    if (NetworkUtility.isNetworkConnected(activity)) {

                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }

                        Success_StoriesModel success_storiesModel = stories.get(position);

                        storyId = success_storiesModel.getId();

                        // The detail screen is started from the activity, with the story id put
                        // under the key "id".
                        Intent intent = new Intent(activity, Success_Stories_Details.class);

                        intent.putExtra("id", storyId);

                        activity.startActivity(intent);

                    } else {
                        Toast.makeText(activity, "Your in offline...!!", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // A tap on the photo opens it enlarged; a story without a photo, or a tap while a
            // change is pending, opens none.
            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //dialog showing the enlarged photo
                    final Dialog dialog = new Dialog(activity);
                    //hiding the title

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    // A transparent window background leaves only the photo visible around its
                    // bounds.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface view) {


                        }
                    });
                    // PhotoView lets the user pinch-zoom the enlarged image.
                    PhotoView photoView = new PhotoView(activity);

                    int position = UserViewHolder.this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || stories.get(position).getPhoto1() == null) {
                        return;
                    }

                    Success_StoriesModel success_storiesModel = stories.get(position);

                    // Loads the full image without resizing, unlike the 250 by 250 thumbnail in
                    // the row.
                    Picasso.get().load(ImageURL.getSuccess_Imageurl() + "/" + success_storiesModel.getPhoto1()).into(photoView);
                    // The dialog window wraps the photo's size in both directions.
                    dialog.addContentView(photoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.show();
                }
            });
        }
    }

    /**
     * Holder for the spinner row that stands in for a null list entry.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);

        }
    }
}
