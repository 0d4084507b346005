/*
 * Lists per-day live statistics in a RecyclerView, one LiveStatisticsItemView per day.
 * updateStatistics copies the given days into an internal list and refreshes the whole adapter.
 * onBindViewHolder then reads that list using the holder's layout position. The listener is only
 * stored here.
 */
package com.lorrarex.kratos.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.view.customview.LiveStatisticsItemView;

import java.util.ArrayList;
import java.util.List;

public class LiveStatisticsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InviteClickListener listener;
    /**
     * The adapter owns this list: incoming days are copied into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private ArrayList<LiveDayStatistics> statistics = new ArrayList<>();

    public void setListener(InviteClickListener listener) {
        this.listener = listener;
    }

    public void updateStatistics(List<LiveDayStatistics> dayStatistics) {
        // A null or empty input is ignored rather than clearing the list, so the previously shown
        // days stay on screen and no refresh happens.
        if (dayStatistics != null && !dayStatistics.isEmpty()) {
            statistics.clear();
            statistics.addAll(dayStatistics);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveStatisticsItemView itemView = new LiveStatisticsItemView(parent.getContext());
        StatisticsHolder holder = new StatisticsHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The list index comes from the holder's layout position, not from the position argument.
        int dataPosition = getHolderPosition(holder);
        LiveDayStatistics liveDayStatistics = statistics.get(dataPosition);
        LiveStatisticsItemView itemView = (LiveStatisticsItemView) holder.itemView;
        itemView.setData(liveDayStatistics);
    }

    /**
     * Returns the holder's position as of the latest layout pass.
     */
    public int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getLayoutPosition();
    }


    @Override
    public int getItemCount() {
        return statistics.size();
    }


    class StatisticsHolder extends RecyclerView.ViewHolder {

        public StatisticsHolder(View itemView) {
            super(itemView);
        }
    }

    public interface InviteClickListener {
        void onInviteClick(int position, InviteFriend friend);
    }
}
