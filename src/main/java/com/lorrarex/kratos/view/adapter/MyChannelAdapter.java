/*
 * Lists the user's channels for reordering and selection. Rows with the HINT code use an inflated
 * hint layout, and every other code gets a MyChannelItemView. Each channel view receives a
 * MyChannelTouchListener, which starts an ItemTouchHelper drag on ACTION_DOWN, and a click
 * listener built with the item and position. isHeader marks the PINNED type for
 * StickyHeaderDecoration. Drags start only after setItemTouchHelper has supplied a helper.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.customview.MyChannelItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class MyChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {

    static class MyChannelViewHolder extends RecyclerView.ViewHolder {

        MyChannelItemView channelView;

        public MyChannelViewHolder(MyChannelItemView channelView) {
            super(channelView);
            this.channelView = channelView;
        }
    }

    private static class MyChannelHintViewHolder extends RecyclerView.ViewHolder {

        TextView hintText;
        View hintView;

        public MyChannelHintViewHolder(View view) {
            super(view);
            hintView = view;
            hintText = (TextView) view.findViewById(R.id.textview_hint);
        }
    }


    private List<ExploreChannelPresenter.Item> items;
    private Context context;
    private ItemTouchHelper itemTouchHelper;


    public MyChannelAdapter(Context context, List<ExploreChannelPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every code other than HINT, PINNED included, gets a channel item view.
        return viewType == ExploreChannelPresenter.Item.GroupType.HINT.code ?
                new MyChannelHintViewHolder(View.inflate(context, R.layout.explore_channel_hint_item, null)) :
                new MyChannelViewHolder(new MyChannelItemView(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExploreChannelPresenter.Item item = items.get(position);

        if (item.getGroupType().code == ExploreChannelPresenter.Item.GroupType.HINT.code) {
            MyChannelHintViewHolder hintViewHolder = (MyChannelHintViewHolder) holder;
            hintViewHolder.hintText.setText(item.getName());

            // Hint rows get fresh match-parent by wrap-content params on each bind, so recycled
            // hint views do not keep old layout params.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);

            holder.itemView.setLayoutParams(params);
        } else {
            bindChannelItem((MyChannelViewHolder) holder, position, item);
        }
    }

    private void bindChannelItem(MyChannelViewHolder holder, int position, ExploreChannelPresenter.Item item) {
        // A divider shows unless the row is last or the next row is PINNED; with [ITEM, ITEM,
        // PINNED], only index 0 shows one.
        boolean showDivider = position != items.size() - 1 &&
                items.get(position + 1).getGroupType() != ExploreChannelPresenter.Item.GroupType.PINNED;

        // The third argument is true only for the row at index 1. The touch listener captures the
        // holder rather than a position, so a drag always targets the view being touched.
        holder.channelView.setItem(item.getName(), showDivider, position == 1, MyChannelTouchListener.create(this, holder));
        holder.channelView.setOnClickListener(ExploreItemClickListener.create(this, item, position));
    }

    /**
     * A touch down starts a drag through the helper when one is set. Returning false leaves the
     * touch unconsumed, so the view's own click handling still receives it.
     */
    boolean handleTouch(MyChannelViewHolder holder, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
                break;
        }

        return false;
    }

    /**
     * Flips the selected flag and redraws only that row; unlike ExploreChannelAdapter, no event is
     * posted and there is no guard.
     */
    void toggleSelected(ExploreChannelPresenter.Item item, int position, View view) {
        item.setSelected(!item.isSelected());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getGroupType().code;
    }

    @Override
    public boolean isHeader(int viewType) {
        return viewType == ExploreChannelPresenter.Item.GroupType.PINNED.code;
    }

    /**
     * The list is replaced without any notify call, so the caller must refresh the view.
     */
    public void setItems(List<ExploreChannelPresenter.Item> items) {
        this.items = items;
    }

    /**
     * Until this is called, itemTouchHelper is null, and touches on channel rows start no drag.
     */
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }
}
