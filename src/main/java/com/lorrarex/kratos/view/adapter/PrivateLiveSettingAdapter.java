/*
 * Shows a sectioned list of groups and users to invite, with pinned section headers and selectable
 * rows, and keeps the chosen items in its own selection list. A click arrives through
 * PrivateLiveItemClickListener and adds or removes the item within the maxSelect limit. Each such
 * change posts a PrivateLiveInviteEvent with the selection on EventBus. When setItems receives a
 * new list, each selected item is looked up in it through ItemsUpdateConsumer, SameItemPredicate
 * and replaceSelected. The selection then points at the new objects, and items that are gone are
 * dropped. setMaxSelect resets the selection.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.event.PrivateLiveInviteEvent;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.PrivateSettingSelectItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.List;

/**
 * 新建私播的Adapter
 */

public class PrivateLiveSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    /**
     * No limit applies until setMaxSelect is called.
     */
    private int maxSelect = Integer.MAX_VALUE;
    private List<PrivateLiveSettingPresenter.Item> items;
    /**
     * Chosen items in the order they were added; changed by clicks, replaceSelected, setItems with
     * an empty list and setMaxSelect.
     */
    private List<PrivateLiveSettingPresenter.Item> selected = new LinkedList<>();
    private Context context;

    public PrivateLiveSettingAdapter(Context context, List<PrivateLiveSettingPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            GrayPinnedItemView pinnedItemView = new GrayPinnedItemView(context);
            pinnedItemView.setPinnedBackgroundColor(R.color.background_gray);
            holder = new PinnedViewHolder(pinnedItemView);
        } else if (viewType == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            PrivateSettingSelectItemView selectItemView = new PrivateSettingSelectItemView(context);
            holder = new SelectViewHolder(selectItemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateLiveSettingPresenter.Item item = getItem(position);
        if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.PINNED.code) {
            PinnedViewHolder pinnedViewHolder = (PinnedViewHolder) holder;
            pinnedViewHolder.pinnedView.setName(item.getKey());
        } else if (holder.getItemViewType() == FollowAndFansFragmentPresenter.Item.Type.ARROW.code) {
            // A row is underlined unless it is the last row or the next item is a pinned header,
            // which visually closes each section.
            boolean isShowUnderLine = position == getItemCount() - 1 || getItem(
                    position + 1
            ).getType() == PrivateLiveSettingPresenter.Item.Type.PINNED
                    ? false : true;
            SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            if (item.getContentType() == PrivateLiveSettingPresenter.Item.ContentType.GROUP)
                selectViewHolder.selectView.bindGroup(isShowUnderLine, item.getGroup());
            else selectViewHolder.selectView.bindUser(isShowUnderLine, item.getUser());
            selectViewHolder.selectView.setSelect(item.getState());
            selectViewHolder.selectView.setOnClickListener(PrivateLiveItemClickListener.create(
                    this,
                    item,
                    selectViewHolder
            ));
        }
        // Fresh params are made on every bind. Only the last row gets the bottom margin; the
        // others reset it to 0 because views are recycled.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        if (position == getItemCount() - 1) {
            lp.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(lp);
        } else {
            lp.bottomMargin = 0;
            holder.itemView.setLayoutParams(lp);
        }
    }

    void onSelectClick(PrivateLiveSettingPresenter.Item item, SelectViewHolder selectViewHolder, View view) {
        // Rows in state 2 ignore clicks; selecting sets state 1 and removing sets state 0. Once
        // maxSelect items are chosen, a new pick only shows a toast while removal still works;
        // with maxSelect 3 and three chosen, a fourth click changes nothing.
        if (item.getState() == 2) return;
        if (!selected.contains(item)) {
            if (selected.size() < maxSelect) {
                item.setState(1);
                selected.add(item);
                EventBus.getDefault().post(new PrivateLiveInviteEvent(selected));
            } else AppToast.showShortRes(R.string.live_connect_count_hint);
        } else {
            item.setState(0);
            selected.remove(item);
            EventBus.getDefault().post(new PrivateLiveInviteEvent(selected));
        }
        // The row is redrawn through its holder instead of by notifying the adapter.
        selectViewHolder.selectView.setSelect(item.getState());
    }

    private PrivateLiveSettingPresenter.Item getItem(int position) {
        return items.get(position);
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
    public boolean isHeader(int position) {
        // True only for the position whose number equals the PINNED type code.
        return position == FollowAndFansFragmentPresenter.Item.Type.PINNED.code;
    }

    /**
     * Scans pinned headers with a non-empty key in order and returns the first match, or
     * NO_POSITION if none matches. A header matches when its key contains selectedName, or when
     * its key contains the selected string and selectedName contains the select_char string.
     */
    public int findPosition(String selectedName) {
        for (int i = 0; i < getItemCount(); ++i) {
            PrivateLiveSettingPresenter.Item item = getItem(i);
            if (item.getType() != PrivateLiveSettingPresenter.Item.Type.PINNED || TextUtils.isEmpty(item.getKey())) continue;
            String key = item.getKey();
            if (item.getKey().contains(context.getResources().getString(R.string.selected)) &&
                    selectedName.contains(context.getResources().getString(R.string.select_char)) ||
                    key.contains(selectedName)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public void setItems(List<PrivateLiveSettingPresenter.Item> items) {
        this.items = items;
        // An empty list clears the selection; otherwise each selected item is remapped into the
        // new list. A copy of the selection is iterated because replaceSelected removes from it
        // and adds to it. No change notification is sent here.
        if (items.isEmpty()) selected.clear();
        else if (!selected.isEmpty()) {
            com.annimon.stream.Stream.of(new LinkedList<>(selected)).forEach(ItemsUpdateConsumer.create(this, items));
        }
    }

    /**
     * An oldItem not of type ARROW is left in selected unchanged.
     */
    void replaceSelected(List items, PrivateLiveSettingPresenter.Item oldItem) {
        if (oldItem.getType() != PrivateLiveSettingPresenter.Item.Type.ARROW) return;
        // Takes the first ARROW item in the new list with the same content type and the same group
        // or user id, or null when none matches.
        PrivateLiveSettingPresenter.Item newItem = (PrivateLiveSettingPresenter.Item) com.annimon.stream.Stream.of(items)
                .filter(SameItemPredicate.create(oldItem)).findFirst().orElseGet(NullItemSupplier.getInstance());
        // A vanished item is simply dropped. A found one replaces the old object, is marked state
        // 1 and is appended at the end, so its place in the selection order changes.
        if (newItem == null) {
            selected.remove(oldItem);
            EventBus.getDefault().post(new PrivateLiveInviteEvent(selected));
        } else {
            selected.remove(oldItem);
            newItem.setState(1);
            selected.add(newItem);
            EventBus.getDefault().post(new PrivateLiveInviteEvent(selected));
        }
    }

    static boolean isSameItem(PrivateLiveSettingPresenter.Item oldItem, PrivateLiveSettingPresenter.Item newItem) {
        // Same content type, and the same group id for groups or the same user id for users; only
        // a new item of type ARROW matches.
        if (newItem.getContentType() == oldItem.getContentType() &&
                newItem.getType() == PrivateLiveSettingPresenter.Item.Type.ARROW &&
                ((oldItem.getContentType() == PrivateLiveSettingPresenter.Item.ContentType.GROUP &&
                        oldItem.getGroup().getId() == newItem.getGroup().getId()) ||
                        oldItem.getContentType() == PrivateLiveSettingPresenter.Item.ContentType.USER &&
                        oldItem.getUser().getUserId() == newItem.getUser().getUserId())) {
            return true;
        } else return false;
    }

    static PrivateLiveSettingPresenter.Item getNullItem() {
        return null;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own selection list, not a copy.
     */
    public List<PrivateLiveSettingPresenter.Item> getSelectedItems() {
        return selected;
    }

    private static class PinnedViewHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView pinnedView;

        public PinnedViewHolder(GrayPinnedItemView itemView) {
            super(itemView);
            pinnedView = itemView;
        }
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        PrivateSettingSelectItemView selectView;

        public SelectViewHolder(PrivateSettingSelectItemView itemView) {
            super(itemView);
            selectView = itemView;
        }
    }
}
