/*
 * Shows a sectioned list from GroupCessionPresenter items, where PINNED items are section headers
 * and the rest are member rows. View types are the items' type codes and are compared with the
 * FollowAndFansFragmentPresenter.Item.Type codes to pick the row class. Headers show the item key.
 * Member rows get flags for first row, last row and whether another member follows in the same
 * section. StickyHeaderDecoration calls isHeader to learn which type to pin. A click on a member
 * row goes through GroupCessionClickListener to onItemClick, which posts a CessionGroupEvent with
 * the item on the default EventBus.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.CessionGroupEvent;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.ChatGroupFriendItemView;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GroupCessionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {

    private Context context;
    private List<GroupCessionPresenter.Item> items;
    private boolean hasMore = false;

    public GroupCessionAdapter(Context context, List<GroupCessionPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            return new PinnedViewHolder(new GrayPinnedItemView(context));
        } else if (viewType == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            return new ArrowViewHolder(new ChatGroupFriendItemView(context));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupCessionPresenter.Item item = getItem(position);
        if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            PinnedViewHolder pinnedHolder = (PinnedViewHolder) holder;
            pinnedHolder.pinnedView.setName(item.getKey());
        } else if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            LogUtil.debug(" position:" + position + "   getItemCount():" + getItemCount() + "   ");
            // A row ends its section when it is last or the next item is PINNED; e.g. for [PIN A,
            // M1, M2, PIN B, M3], M1 is not an end but M2 and M3 are.
            boolean end = position == getItemCount() - 1 || getItem(position + 1).getType() == GroupCessionPresenter.Item.Type.PINNED;
            ArrowViewHolder arrowHolder = (ArrowViewHolder) holder;
            // The third flag is true only when another member follows in the same section, as for
            // M1 in the example above.
            arrowHolder.arrowView.bindGroupMember(position == 0, (position == getItemCount() - 1), !end, item.getMember());
            arrowHolder.arrowView.setOnClickListener(GroupCessionClickListener.of(this,item));
        }
        // New params on every bind, so a recycled view that was once the last row does not keep
        // its bottom margin.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == getItemCount() - 1) {
            params.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(params);
        } else {
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
    }


    /**
     * The view is not used; the item is the one captured when the row was bound.
     */
    void onItemClick(GroupCessionPresenter.Item item, View view) {
        postCessionEvent(item); //发送群组转让事件
    }

    private void postCessionEvent(GroupCessionPresenter.Item item) {
        EventBus.getDefault().post(new CessionGroupEvent(item));
    }

    private GroupCessionPresenter.Item getItem(int position) {
        return items.get(position);
    }

    private void bindItem(GroupCessionPresenter.Item item) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        // The decoration passes the view type, so it is compared with the PINNED type code.
        return itemType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code;
    }

    /**
     * Returns the index of the first PINNED item whose non-empty key contains key, or -1 if there
     * is none; e.g. keys A and B with key B give B's index, and an empty key matches the first
     * header that has a key.
     */
    public int findPinnedPosition(String key) {
        for (int i = 0; i < getItemCount(); i++) {
            GroupCessionPresenter.Item item = getItem(i);
            if (item.getType() == GroupCessionPresenter.Item.Type.PINNED) {
                if (!TextUtils.isEmpty(item.getKey()) && item.getKey().contains(key)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Only replaces the fields; rows already bound keep their content until they are bound again.
     */
    public void updateItems(List<GroupCessionPresenter.Item> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView pinnedView;

        public PinnedViewHolder(GrayPinnedItemView pinnedView) {
            super(pinnedView);
            this.pinnedView = pinnedView;
        }
    }

    private static class ArrowViewHolder extends RecyclerView.ViewHolder {
        ChatGroupFriendItemView arrowView;

        public ArrowViewHolder(ChatGroupFriendItemView arrowView) {
            super(arrowView);
            this.arrowView = arrowView;
        }
    }
}
