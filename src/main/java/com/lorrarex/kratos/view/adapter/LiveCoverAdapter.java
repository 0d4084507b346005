/*
 * Shows a list of cover strings in a RecyclerView, each drawn by a LiveSelectCoverItemView. Every
 * item view is told which cover is currently selected and whether its position is odd. All rows
 * share one view type. The list and the selected cover are held by reference and can be swapped
 * through updateData or setSelectedCover.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.view.customview.LiveSelectCoverItemView;

import java.util.List;

public class LiveCoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static class CoverHolder extends RecyclerView.ViewHolder {

        LiveSelectCoverItemView coverView;

        public CoverHolder(LiveSelectCoverItemView itemView) {
            super(itemView);
            this.coverView = itemView;
        }
    }

    private List<String> items;
    private Context context;
    /**
     * Passed unchanged to every bound item, so each item view compares itself against the same
     * selection.
     */
    private String selectedCover;

    public LiveCoverAdapter(Context context, List<String> items, String selectedCover) {
        this.context = context;
        this.items = items;
        this.selectedCover = selectedCover;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveSelectCoverItemView coverItemView = new LiveSelectCoverItemView(context);
        CoverHolder holder = new CoverHolder(coverItemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = items.get(position);
        CoverHolder coverHolder = (CoverHolder) holder;
        // The third argument is true only for odd positions: positions 1, 3 and 5 pass true, while
        // positions 0, 2 and 4 pass false.
        coverHolder.coverView.bind(item, selectedCover, position % 2 != 0);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Only the references change; no notify method is called here, so rows already on screen show
     * the new data only after the caller triggers a rebind.
     */
    public void updateData(List<String> items, String selectedCover) {
        this.items = items;
        this.selectedCover = selectedCover;
    }

    /**
     * Like updateData, this calls no notify method, so only rows bound after this call see the new
     * selection.
     */
    public void setSelectedCover(String selectedCover) {
        this.selectedCover = selectedCover;
    }
}
