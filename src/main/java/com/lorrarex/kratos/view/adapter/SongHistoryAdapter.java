/*
 * Adapts a list of HistoryItem entries to a RecyclerView as fixed-height SongHistoryItemView rows,
 * binding each row with its entry and a one-based number.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.data.api.HistoryItem;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.customview.SongHistoryItemView;

import java.util.List;

public class SongHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the caller's later changes to this list appear once the adapter is
     * notified.
     */
    private final List<HistoryItem> historyItems;

    public SongHistoryAdapter(Context context,
                              List<HistoryItem> historyItems) {
        this.context = context;
        this.historyItems = historyItems;
    }

    @Override
    public int getItemCount() {
        return this.historyItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongHistoryItemView view = new SongHistoryItemView(this.context);
        // Full width, fixed 60dp height per row.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(60.0f)));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view, and
        // binding reaches the view through itemView.
        return new RecyclerView.ViewHolder(view) {};
    }

    /**
     * Numbering starts at 1: position 0 shows 1 and position 4 shows 5.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SongHistoryItemView) holder.itemView).bindSong(historyItems.get(position), position + 1);
    }

}
