/*
 * Shows presenter items in a single-type list of MusclemenItemView rows, each bound with false as
 * its first flag. Every row gets full width and wrap-content height, and only the last row
 * receives the setting_mb bottom margin. setItems swaps the list without notifying the adapter, so
 * the caller must refresh it.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.PermassistPresenter;
import com.lorrarex.kratos.view.customview.MusclemenItemView;

import java.util.List;

public class MusclemenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PermassistPresenter.PermassistItem> items;
    private Context context;

    public MusclemenListAdapter(Context context, List<PermassistPresenter.PermassistItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MusclemenItemView view = new MusclemenItemView(context);
        return new MusclemenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermassistPresenter.PermassistItem item = items.get(position);

        MusclemenViewHolder vh = ((MusclemenViewHolder) holder);

        vh.view.bindItem(false, item);
        ViewGroup.LayoutParams params = new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        // New params are set on every bind, with margin 0 for other rows, so a recycled view that
        // was last before loses its margin; with 5 items only position 4 gets it.
        if (position != items.size() - 1) {
            ((RecyclerView.LayoutParams) params).bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        } else {
            ((RecyclerView.LayoutParams) params).bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setItems(List<PermassistPresenter.PermassistItem> items) {
        this.items = items;
    }


    private static class MusclemenViewHolder extends RecyclerView.ViewHolder {
        MusclemenItemView view;

        public MusclemenViewHolder(MusclemenItemView itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
