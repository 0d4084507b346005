/*
 * Shows NearbyData entries, each in a SearchFriendNearbyItemView, and tells each view whether it
 * sits in one of the first two rows. The adapter copies the entries into its own list at
 * construction and again in setData, so later edits to the caller's list have no effect until
 * setData runs. Neither path calls a notify method. isFirst and isLast are public position
 * helpers.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.view.customview.SearchFriendNearbyItemView;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendNearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private Context context;
    private List<NearbyData> nearbyList = new ArrayList<>();
    private boolean isFriendSearch;

    public SearchFriendNearbyAdapter(Context context, List<NearbyData> nearbyHiList, boolean isFriendSearch) {
        this.context = context;
        // addAll copies the entries, so a null list here throws NullPointerException.
        this.nearbyList.addAll(nearbyHiList);
        this.isFriendSearch = isFriendSearch;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new NearbyHolder(new SearchFriendNearbyItemView(context));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NearbyHolder) holder).view.bindData(nearbyList.get(position),
                isFirstTwo(position));
    }

    /**
     * True only for positions 0 and 1; position 2 and beyond get false.
     */
    private boolean isFirstTwo(int position) {
        if (position == 0 || position == 1) return true;
        return false;
    }

    @Override
    public int getItemCount() {
        return nearbyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public void setData(List<NearbyData> mNearbyHiList, boolean isFriendSearch) {
        // Clears and refills the same list in place rather than replacing the reference.
        nearbyList.clear();
        nearbyList.addAll(mNearbyHiList);
        this.isFriendSearch = isFriendSearch;
    }

    public boolean isFirst(int position) {
        if (position == 0) return true;
        return false;
    }

    public boolean isLast(int position) {
        // With an empty list this compares against -1, so no position counts as last.
        if (position == nearbyList.size() - 1) return true;
        return false;
    }

    private static class NearbyHolder extends RecyclerView.ViewHolder {
        SearchFriendNearbyItemView view;

        public NearbyHolder(SearchFriendNearbyItemView v) {
            super(v);
            view = v;
        }
    }
}
