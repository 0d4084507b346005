/*
 * Displays group members under gray pinned headers and lets the user pick one, reporting the pick
 * through EventBus instead of changing state itself. Each item's type code is the view type.
 * Header rows get their title, and member rows get their selection state, first, last and divider
 * flags, the member, and a fresh click listener that calls back into onItemClicked. onItemClicked
 * ignores items whose state is 2 and posts SelectGroupManagerEvent for the rest.
 * findPositionByName locates a header row by title, and setData replaces the list without
 * notifying the RecyclerView.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.SelectGroupManagerEvent;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.presenter.GroupCessionPresenter;
import com.lorrarex.kratos.presenter.SelectGroupManagerPresenter;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.view.customview.ChatGroupFriendItemView;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SelectGroupManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderDecoration.DragListener {
    private boolean selectable = false;
    private Context context;
    private List<SelectGroupManagerPresenter.Item> items;

    public SelectGroupManagerAdapter(Context context, List<SelectGroupManagerPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // View types are compared with FollowAndFansFragmentPresenter's PINNED and ARROW codes,
        // while getItemViewType returns SelectGroupManagerPresenter codes. These branches
        // therefore match only while both enums share the same codes, and any other type leaves vh
        // null.
        if (viewType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            PinnedHeaderHolder pinnedHeaderHolder = new PinnedHeaderHolder(new GrayPinnedItemView(context));
            vh = pinnedHeaderHolder;
        } else if (viewType == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            ChatGroupFriendHolder holder = new ChatGroupFriendHolder(new ChatGroupFriendItemView(context));
            vh = holder;
        }
        return vh;
    }

    /**
     * 1. firstItem 展示的内容有点单独
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectGroupManagerPresenter.Item item = getItem(position);
        if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            ((PinnedHeaderHolder) holder).view.setName(item.getTitle());
        } else if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            // Divider example: with [PINNED, ARROW, ARROW, PINNED, ARROW], the row at position 1
            // gets a line, position 2 does not because a header follows, and position 4 does not
            // because it is last.
            LogUtil.log(" position:" + position + "   getItemCount():" + getItemCount() + "   ");
            // 当前不是最后一个Item && (下一个Item不是PINNED类)
            // 满足两个条件 再绘制分割线
            boolean isShowBottomLine = ((position != getItemCount() - 1) &&
                    (getItem(position + 1).getType() != SelectGroupManagerPresenter.Item.Type.PINNED));
            ChatGroupFriendHolder cgfHolder = (ChatGroupFriendHolder) holder;
            cgfHolder.view.setSelect(item.getState());
            cgfHolder.view.bindGroupMember(
                    position == 0, position == getItemCount() - 1, isShowBottomLine, item.getMember());
            // A new listener is attached on each bind so a recycled row reports the item it now
            // shows, replacing the one set for its previous item.
            cgfHolder.view.setOnClickListener(GroupManagerClickListener.create(this, item));
        }

        // Params are rebuilt on every bind, so a reused row that was last loses the setting_mb
        // bottom margin, which only the final row keeps.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == getItemCount() - 1) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.bottomMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    void onItemClicked(SelectGroupManagerPresenter.Item item, View view) {
        // Rows whose state is 2 do nothing when clicked; every other state posts the event.
        if (item.getState() != 2) onCessionItem(item);
    }

    private void onCessionItem(SelectGroupManagerPresenter.Item item) {
        EventBus.getDefault().post(new SelectGroupManagerEvent(item));
    }

    private void onGroupCessionItem(GroupCessionPresenter.Item item) {
    }

    private SelectGroupManagerPresenter.Item getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        SelectGroupManagerPresenter.Item item = getItem(position);
        return item.getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        return itemType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code ? true : false;
    }

    public int findPositionByName(String name) {
        // Scans headers in order and returns the first whose non-empty title contains name as a
        // case-sensitive substring, or -1 if none does. Member rows are never matched. For
        // example, titles A, B and C with name B give the position of the second header.
        for (int position = 0; position < getItemCount(); position++) {
            SelectGroupManagerPresenter.Item item = getItem(position);
            if (item.getType() == SelectGroupManagerPresenter.Item.Type.PINNED) {
                if (TextUtils.isEmpty(item.getTitle())) {
                    continue;
                }
                if (item.getTitle().contains(name)) {
                    return position;
                }
            }
        }
        return -1;
    }

    public void setData(List<SelectGroupManagerPresenter.Item> items, boolean selectable) {
        // There is no notify call here, so the caller must refresh the RecyclerView after swapping
        // the list.
        this.items = items;
        this.selectable = selectable;
    }


    private static class PinnedHeaderHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedHeaderHolder(GrayPinnedItemView v) {
            super(v);
            view = v;
        }
    }

    private static class ChatGroupFriendHolder extends RecyclerView.ViewHolder {
        ChatGroupFriendItemView view;

        public ChatGroupFriendHolder(ChatGroupFriendItemView v) {
            super(v);
            view = v;
        }
    }
}
