/*
 * Lists share targets and groups from the share presenter's items, with one
 * SpecialAndLaststItemView per item. Each bind picks the target or the group, draws a half-width
 * split line under every row except the last, and resets the row's layout params. setItems
 * replaces the list and refreshes the whole view.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;
import com.lorrarex.kratos.view.SplitLineType;
import com.lorrarex.kratos.view.customview.SpecialAndLaststItemView;

import java.util.List;

public class ShareItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<LiveShareFragmentPresenter.Item> items;
    private Context context;

    public ShareItemAdapter(Context context, List<LiveShareFragmentPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpecialAndLaststItemView itemView = new SpecialAndLaststItemView(context);
        return new ShareItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveShareFragmentPresenter.Item item = this.items.get(position);
        ShareItemViewHolder viewHolder = (ShareItemViewHolder) holder;
        // When an item has both a target and a group, the target is bound.
        if (item.getTarget() != null) {
            viewHolder.itemView.bindShareTarget(item.getTarget(), splitLineTypeAt(position));
        } else if (item.getGroup() != null) {
            viewHolder.itemView.bindGroup(item.getGroup(), splitLineTypeAt(position));
        }

        // New params on each bind give full width, content height and no bottom margin, whatever a
        // recycled view had before.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 0;
        holder.itemView.setLayoutParams(params);
    }

    private SplitLineType splitLineTypeAt(int index) {
        // Example with 3 items: indices 0 and 1 get HALF, and index 2 gets MATCH_PARENT.
        return index < items.size() - 1 ? SplitLineType.HALF : SplitLineType.MATCH_PARENT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LiveShareFragmentPresenter.Item> items) {
        this.items = items;
        // Notifies for the whole list itself, so callers need no separate notify call.
        notifyDataSetChanged();
    }

    private static class ShareItemViewHolder extends RecyclerView.ViewHolder {
        SpecialAndLaststItemView itemView;

        public ShareItemViewHolder(SpecialAndLaststItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
