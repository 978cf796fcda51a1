package com.example.kubixpc2.believerswedding.Adaptors;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.kubixpc2.believerswedding.Models.MymatchesModel;
import com.example.kubixpc2.believerswedding.R;

import java.util.ArrayList;

/**
 * The matches cards of BrideListAdaptor with paging: a null entry in the list is the loading row
 * (the card with its progress bar shown), and scrolling down near the end calls the load-more
 * listener.
 */
public class HomeRecycleAdaptor extends BrideListAdaptor {

    private ArrayList<MymatchesModel> mymatchesModels;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * More is asked for once the last visible row is within 5 of the end: with 20 rows, when row
     * 15 (counting from 0) comes into view.
     */
    private int totalItemCount, lastVisibleItem, visibleThreshold = 5;
    private boolean isLoading;
    private OnLoadmoreListener onLoadMoreListener;

    public HomeRecycleAdaptor(RecyclerView mrecyclerView, ArrayList<MymatchesModel> mymatchesModels, Activity activity) {
        super(activity, mymatchesModels);
        this.mymatchesModels = mymatchesModels;

        // The list must already have a LinearLayoutManager when this adapter is built; another
        // manager fails this cast, and none fails at the first scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mrecyclerView.getLayoutManager();

        mrecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Only a scroll down asks for more: the list's own layout passes (dy 0) would
                // otherwise ask again each time the loading row is taken off.
                if (dy > 0 && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Stays true until setLoaded, so every load, whether it fails or not, must end
                    // with setLoaded or no further page is asked for. It is set even when no
                    // listener is registered.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadmoreListener monLoadMoreListener) {
        this.onLoadMoreListener = monLoadMoreListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return mymatchesModels.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // RecyclerView pools holders by view type, so a holder made as the loading row is only
        // ever rebound as a loading row.
        RecyclerViewHolder holder = super.onCreateViewHolder(viewGroup, i);
        if (i == VIEW_TYPE_LOADING) {
            holder.itemView.findViewById(R.id.cardcontent).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder recyclerViewHolder, int i) {
        // The loading row has no model to bind.
        if (mymatchesModels.get(i) != null) {
            super.onBindViewHolder(recyclerViewHolder, i);
        }
    }
}
