/*
 * Shows a list of LiveStatisticsInfo entries, one LiveStatisticsDataItemView per entry. It also
 * answers StickyHeaderDecoration's header query. Every row uses the same view type, built with the
 * compact flag given at construction.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.customview.LiveStatisticsDataItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context context;
    private final boolean compact;
    private List<LiveStatisticsInfo> infos;

    public LiveStatisticsAdapter(Context context, List<LiveStatisticsInfo> infos, boolean compact){
        this.context = context;
        this.infos = infos;
        this.compact = compact;
    }

    /**
     * True for exactly one position, the one equal to the PINNED group-type code. The sticky
     * decoration treats that row as a header.
     */
    @Override
    public boolean isHeader(int itemPosition) {
        return itemPosition == ExploreChannelPresenter.Item.GroupType.PINNED.code;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, because every row is the same kind of view.
        return new LiveStatisticsViewHolder(new LiveStatisticsDataItemView(context, compact));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The two flags mark the last and the first row. With three entries, position 2 gets
        // last=true and position 0 gets first=true. A single entry gets both flags.
        LiveStatisticsInfo info = infos.get(position);
        ((LiveStatisticsViewHolder) holder).itemView.bindData(info, position == infos.size() - 1, position == 0);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
     * Nothing is notified here, so the caller must refresh the view after calling this.
     */
    public void setInfos(List<LiveStatisticsInfo> infos){
        this.infos = infos == null ? new ArrayList<>() : infos;
    }

    private static class LiveStatisticsViewHolder extends RecyclerView.ViewHolder{

        LiveStatisticsDataItemView itemView;

        public LiveStatisticsViewHolder(LiveStatisticsDataItemView itemView) {
            super(itemView);
            this.itemView = itemView;

        }
    }
}
