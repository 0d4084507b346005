/*
 * Lists explore channels in three kinds of row, chosen by each item's GroupType code: pinned
 * headers, channel rows and hint text. The view type is that code, and isHeader tells
 * StickyHeaderDecoration which type to pin. Tapping a channel row goes through
 * ExploreChannelClickListener to handleItemClick. There the row's selected flag is toggled, the
 * row is redrawn and a SelectExploreChannelEvent is posted on the default EventBus. Items whose
 * explore tab is already selected ignore taps.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SelectExploreChannelEvent;
import com.lorrarex.kratos.presenter.ExploreChannelPresenter;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.SettingArrowItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ExploreChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {

    private static class ExplorePinnedViewHolder extends RecyclerView.ViewHolder {

        GrayPinnedItemView pinnedView;

        public ExplorePinnedViewHolder(GrayPinnedItemView pinnedView) {
            super(pinnedView);
            this.pinnedView = pinnedView;
        }
    }

    private static class ExploreItemViewHolder extends RecyclerView.ViewHolder {

        SettingArrowItemView itemView;

        public ExploreItemViewHolder(SettingArrowItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

    private static class ExploreHintViewHolder extends RecyclerView.ViewHolder {

        NormalTypeFaceTextView hintText;
        View hintView;

        public ExploreHintViewHolder(View view) {
            super(view);
            hintView = view;
            hintText = (NormalTypeFaceTextView) view.findViewById(R.id.textview_hint);
        }
    }

    private List<ExploreChannelPresenter.Item> items;
    private Context context;

    public ExploreChannelAdapter(Context context, List<ExploreChannelPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ExploreChannelPresenter.Item.GroupType.PINNED.code) {
            return new ExplorePinnedViewHolder(new GrayPinnedItemView(context));
        } else if (viewType == ExploreChannelPresenter.Item.GroupType.ITEM.code) {
            return new ExploreItemViewHolder(new SettingArrowItemView(context));
        } else if (viewType == ExploreChannelPresenter.Item.GroupType.HINT.code) {
            return new ExploreHintViewHolder(View.inflate(context, R.layout.explore_channel_hint_item, null));
        }

        // Any other code returns null, so every item must carry one of these three group codes.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ExploreChannelPresenter.Item item = items.get(position);

        if (item.getGroupType().code == ExploreChannelPresenter.Item.GroupType.PINNED.code) {

            ExplorePinnedViewHolder pinnedViewHolder = (ExplorePinnedViewHolder) holder;
            pinnedViewHolder.pinnedView.setName(item.getName());
        } else if (item.getGroupType().code == ExploreChannelPresenter.Item.GroupType.ITEM.code) {
            ExploreItemViewHolder itemHolder = (ExploreItemViewHolder) holder;

            bindItemView(itemHolder, position, item);
        } else if (item.getGroupType().code == ExploreChannelPresenter.Item.GroupType.HINT.code) {
            ExploreHintViewHolder hintViewHolder = (ExploreHintViewHolder) holder;
            hintViewHolder.hintText.setText(item.getName());
        }

        // New layout params are set on every bind, and the bottom margin is set back to 0 on other
        // rows. Holders move between positions, so a margin left from the last row would otherwise
        // stay on a recycled view.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);

        if (position == items.size() - 1) {
            params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(params);
        } else {
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }

    private void bindItemView(ExploreItemViewHolder itemViewHolder, int position, ExploreChannelPresenter.Item item) {
        // A divider shows unless the row is last or the next row is a pinned header. For example,
        // with [PINNED, ITEM, ITEM, PINNED, ITEM], index 1 shows a divider, while index 2 and
        // index 4 do not.
        boolean showDivider = (position != items.size() - 1) &&
                (items.get(position + 1).getGroupType() != ExploreChannelPresenter.Item.GroupType.PINNED);

        itemViewHolder.itemView.setTitle(item.getName(), showDivider);
        itemViewHolder.itemView.setArrowVisibility(View.GONE);

        itemViewHolder.itemView.setOnClickListener(ExploreChannelClickListener.create(this, item, position));

        // A channel whose explore tab is already selected uses setSelectedVisibility, which is a
        // separate indicator from the toggle driven by setSelectVisibility.
        if (item.getExploreTab().isSelected()) {
            itemViewHolder.itemView.setSelectedVisibility(View.VISIBLE);
        } else if (item.isSelected()) {
            itemViewHolder.itemView.setSelectVisibility(View.VISIBLE);
        } else {
            itemViewHolder.itemView.setSelectVisibility(View.GONE);
        }
    }

    /**
     * The position comes from the listener built at bind time, so it matches the row only until
     * the list changes without a rebind.
     */
    void handleItemClick(ExploreChannelPresenter.Item item, int position, View view) {
        if (!item.getExploreTab().isSelected()) {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);

            // The event carries the tab and its new selected state, read after the toggle.
            EventBus.getDefault().post(new SelectExploreChannelEvent(item.getExploreTab(), item.isSelected()));
        }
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
        // Only PINNED rows count as sticky headers.
        return viewType == ExploreChannelPresenter.Item.GroupType.PINNED.code;
    }

    /**
     * The list is replaced without any notify call, so the caller must refresh the view.
     */
    public void setItems(List<ExploreChannelPresenter.Item> items) {
        this.items = items;
    }
}
