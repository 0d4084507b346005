/*
 * Lays out a sectioned friend list for building a chat group: gray pinned headers separate rows of
 * friends, and StickyHeaderDecoration asks the adapter which view types are headers. Each item
 * supplies its own type code, and those codes are matched against the PINNED and ARROW codes of
 * FollowAndFansFragmentPresenter.Item.Type. A tap on a friend row goes through
 * ChatGroupItemClickListener back to onItemClick. There, a row in select state 2 shows a toast,
 * and any other row posts a SelectGroupFriendEvent with the current selectMode. setItems swaps the
 * list and the mode together, and findPinnedPosition maps a query to a header index.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SelectGroupFriendEvent;
import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.ChatGroupFriendItemView;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;

import java.util.List;

public class ChatGroupCreateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderDecoration.DragListener {

    private Context context;
    private List<ChatGroupCreatePresenter.Item> items;
    /**
     * Set only by setItems and forwarded in every SelectGroupFriendEvent.
     */
    private boolean selectMode = false;

    public ChatGroupCreateAdapter(Context context, List<ChatGroupCreatePresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            return new PinnedViewHolder(new GrayPinnedItemView(context));

        } else if (viewType == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            return new FriendViewHolder(new ChatGroupFriendItemView(context));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatGroupCreatePresenter.Item item = getItem(position);
        if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            ((PinnedViewHolder) holder).pinnedView.setName(item.getTitle());
        } else if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            LogUtil.log(" position:" + position + "   getItemCount():" + getItemCount() + "   ");
            // Flags passed to the row view: first row of the whole list, last row, and whether to
            // draw a divider. A divider is drawn only when the next row is not a header. Example:
            // a friend at 3 followed by a header at 4 gets no divider. The last row
            // short-circuits, so getItem(position + 1) is never read past the end.
            boolean isHeader = position == 0;
            boolean isLast = position == getItemCount() - 1;
            boolean generateDivider = !isLast && getItem(position + 1).getType() != ChatGroupCreatePresenter.Item.Type.PINNED;
            FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
            friendViewHolder.friendView.bindUserDetail(isHeader, isLast, generateDivider, item.getUser());
            // An item reporting isSelected is moved to select state 2 on bind, so later taps on it
            // show the invite_member_init toast instead of posting an event.
            if (item.isSelected()) {
                item.setSelectState(2);
            }
            friendViewHolder.friendView.setSelect(item.getSelectState());
            // A new listener is made on every bind and captures this item, so a recycled view
            // reports the item it currently shows.
            friendViewHolder.friendView.setOnClickListener(ChatGroupItemClickListener.create(this, item));
        }
        // Fresh layout params are set on every bind. Only the last row gets the setting_mb bottom
        // margin; other rows are set back to zero so a recycled view does not keep the last row's
        // margin.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        if (position == getItemCount() - 1) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen
                    .setting_mb);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.bottomMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * State 2 rows only show a toast; rows in any other state post the item and selectMode for a
     * subscriber to handle. The clicked view is not used.
     */
    void onItemClick(ChatGroupCreatePresenter.Item item, View view) {
        if (item.getSelectState() == 2) {
            AppToast.showShortRes(R.string.invite_member_init);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SelectGroupFriendEvent(item, selectMode));
        }
    }

    private ChatGroupCreatePresenter.Item getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code becomes the view type that onCreateViewHolder and
        // onBindViewHolder compare against the PINNED and ARROW codes.
        return getItem(position).getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        // The decoration passes the view type, so it is compared with the PINNED type code.
        return itemType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code;
    }


    /**
     * Returns the index of the first header whose title contains query, or -1. A header whose title
     * holds the "selected" text also matches when query holds the select character.
     */
    public int findPinnedPosition(String query) {
        // Linear scan from the top, so the first matching header wins. With headers at 0 and 5
        // whose titles both contain query, 0 is returned. Non-header rows and headers with empty
        // titles are skipped. query must be non-null because contains is called with it.
        for (int i = 0; i < getItemCount(); i++) {
            ChatGroupCreatePresenter.Item item = getItem(i);
            if (item.getType() == ChatGroupCreatePresenter.Item.Type.PINNED && !TextUtils.isEmpty(item.getTitle())) {
                String itemTitle = item.getTitle();
                if ((item.getTitle().contains(context.getResources().getString(R.string.selected)) && query.contains(context.getResources().getString(R.string.select_char))) || (itemTitle.contains(query))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView pinnedView;

        public PinnedViewHolder(GrayPinnedItemView pinnedView) {
            super(pinnedView);
            this.pinnedView = pinnedView;
        }
    }

    private static class FriendViewHolder extends RecyclerView.ViewHolder {
        ChatGroupFriendItemView friendView;

        public FriendViewHolder(ChatGroupFriendItemView friendView) {
            super(friendView);
            this.friendView = friendView;
        }
    }

    /**
     * Replaces the list and the mode without notifying, so the caller must refresh the view.
     */
    public void setItems(List<ChatGroupCreatePresenter.Item> items, boolean select) {
        this.items = items;
        selectMode = select;
    }
}
