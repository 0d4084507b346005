/*
 * Lists follow-history entries, each drawn by a HistoryFollowItemView, with the first two rows
 * flagged as top entries. The adapter keeps its own copy of the entries. setHistories either
 * replaces them for a refresh or takes a longer list that extends the old one, telling
 * RecyclerView only about the appended range.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.FollowHistory;
import com.lorrarex.kratos.view.customview.HistoryFollowItemView;

import java.util.ArrayList;
import java.util.List;

public class FollowHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<FollowHistory> histories = new ArrayList<>();
    private Context context;

    private static class FollowHistoryViewHolder extends RecyclerView.ViewHolder {
        HistoryFollowItemView historyItemView;

        public FollowHistoryViewHolder(HistoryFollowItemView itemView) {
            super(itemView);
            historyItemView = itemView;
        }
    }

    public FollowHistoryAdapter(Context context, List<FollowHistory> histories) {
        this.context = context;
        // The entries are copied, so later changes to the caller's list reach the adapter only
        // through setHistories.
        this.histories.addAll(histories);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryFollowItemView itemView = new HistoryFollowItemView(context);
        return new FollowHistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowHistoryViewHolder followHolder = (FollowHistoryViewHolder)holder;
        followHolder.historyItemView.setHistory(histories.get(position), isTopPosition(position));
    }

    private boolean isTopPosition(int position) {
        // Positions 0 and 1 both count as top rows.
        return position == 0 || position == 1;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public void setHistories(List<FollowHistory> histories, boolean isRefresh) {
        if (isRefresh) {
            this.histories.clear();
            this.histories.addAll(histories);
            notifyDataSetChanged();
        } else {
            // A load-more call expects the new list to begin with the rows already shown: with 20
            // shown and 30 passed, position is 20 and itemCount 10, so rows 20 to 29 are reported
            // as inserted.
            int position = this.histories.size();
            int itemCount = histories.size() - position;
            this.histories.clear();
            this.histories.addAll(histories);
            notifyItemRangeInserted(position, itemCount);
        }
    }
}
