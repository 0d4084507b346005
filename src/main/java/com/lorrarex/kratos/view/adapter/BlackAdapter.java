/*
 * Renders a list of presenter items in a RecyclerView where each position is either a gray pinned
 * header showing a title or a user row bound to a realm user. Each item's type code serves as the
 * view type. onCreateViewHolder picks the holder class from that code, and onBindViewHolder binds
 * from the same list by position. isHeader lets the sticky header decoration recognise header
 * rows. The list is held by reference, and setItems swaps it without calling any notify method, so
 * the caller has to refresh the RecyclerView afterwards.
 */
package com.lorrarex.kratos.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.presenter.BlackFragmentPresenter;
import com.lorrarex.kratos.presenter.FollowAndFansFragmentPresenter;
import com.lorrarex.kratos.view.customview.BlackItemView;
import com.lorrarex.kratos.view.customview.GrayPinnedItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;

import java.util.List;

public class BlackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderDecoration.DragListener {
    private Context context;
    private List<BlackFragmentPresenter.Item> items;

    public BlackAdapter(Context context, List<BlackFragmentPresenter.Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the PINNED and ARROW codes, so the item list
        // must only contain those two types.
        RecyclerView.ViewHolder vh = null;
        if (viewType == BlackFragmentPresenter.Item.Type.PINNED.code) {
            PinnedHeaderHolder pinnedHeaderHolder = new PinnedHeaderHolder(new GrayPinnedItemView(context));
            vh = pinnedHeaderHolder;
        } else if (viewType == BlackFragmentPresenter.Item.Type.ARROW.code) {
            ArrowItemHolder holder = new ArrowItemHolder(new BlackItemView(context));
            vh = holder;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlackFragmentPresenter.Item item = items.get(position);
        // Worked example for the divider rule: with items [PINNED, ARROW, ARROW, PINNED, ARROW],
        // position 1 gets a bottom line, position 2 does not because a header follows, and
        // position 4 does not because it is last.
        if (holder.getItemViewType() == BlackFragmentPresenter.Item.Type.PINNED.code) {
            ((PinnedHeaderHolder) holder).view.setName(item.getTitle());
        } else if (holder.getItemViewType() == BlackFragmentPresenter.Item.Type.ARROW.code) {
            // 当前不是最后一个Item && (下一个Item不是PINNED类)
            // 满足两个条件 再绘制分割线
            boolean isShowBottomLine = ((position != items.size() - 1) &&
                    (items.get(position + 1).getType() != BlackFragmentPresenter.Item.Type.PINNED));
            ((ArrowItemHolder) holder).view.bindData(isShowBottomLine, item.getRealmUser());
        }

        // Fresh params are set on every bind because recycled holders keep their old ones. Only
        // the last row gets the setting_mb bottom margin, and a row that was last before and is
        // now reused elsewhere has its margin reset to zero.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (position == items.size() - 1) {
            layoutParams.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.setting_mb);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.bottomMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        BlackFragmentPresenter.Item item = items.get(position);
        return item.getType().code;
    }

    @Override
    public boolean isHeader(int itemType) {
        // Header detection compares against the PINNED code of FollowAndFansFragmentPresenter's
        // item type rather than BlackFragmentPresenter's, so it matches these header rows only
        // while both codes are equal.
        return itemType == FollowAndFansFragmentPresenter.Item.Type.PINNED.code ? true : false;
    }

    private static class PinnedHeaderHolder extends RecyclerView.ViewHolder {
        GrayPinnedItemView view;

        public PinnedHeaderHolder(GrayPinnedItemView v) {
            super(v);
            view = v;
        }
    }

    private static class ArrowItemHolder extends RecyclerView.ViewHolder {
        BlackItemView view;

        public ArrowItemHolder(BlackItemView v) {
            super(v);
            view = v;
        }
    }

    // Setter
    public void setItems(List<BlackFragmentPresenter.Item> items) {
        this.items = items;
    }
}
