/*
 * Wraps each row that a subclass builds in a SwipeMenuLayout, adds menu items from the list's
 * SwipeMenuCreator, and routes their clicks to the list's SwipeRecyclerViewListener. Subclasses
 * implement the two hooks onCreateItemView and onCreateViewHolder(View, int), because the
 * framework's onCreateViewHolder is final here. If the list has not called attach before a row is
 * created, that row gets no menu and no slide settings.
 */
package com.lorrarex.kratos.view.customview.swipeRecyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 带侧滑菜单的列表适配器：子类创建内容视图（加上 tag "content_tag"），本类把它和 SwipeMenuCreator 创建的菜单
 * 一起包进 SwipeMenuLayout；菜单项默认把点击交给列表的 SwipeRecyclerViewListener，子类也可在绑定时按 tag 设置自己的点击
 */
public abstract class SwipeRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Subclasses can find the content inside a row with findViewWithTag(CONTENT_TAG).
     */
    public static final String CONTENT_TAG = "content_tag";

    private SwipeMenuRecyclerView recyclerView;

    void attach(SwipeMenuRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public abstract View onCreateItemView(ViewGroup parent, int viewType);

    public abstract VH onCreateViewHolder(View itemView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateItemView(parent, viewType);
        contentView.setTag(CONTENT_TAG);
        // Content with no layout params gets full width and wrap height.
        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), contentView);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder's itemView is the SwipeMenuLayout, not the content view.
        final VH holder = onCreateViewHolder((View) layout, viewType);
        SwipeMenuCreator creator = recyclerView != null ? recyclerView.getSwipeMenuCreator() : null;
        if (creator != null) {
            List<View> items = creator.onCreateMenu(parent.getContext(), viewType);
            for (int i = 0; i < items.size(); i++) {
                // The loop index is copied into a final local so each click handler keeps its own
                // item's index.
                final int menuPosition = i;
                View item = items.get(i);
                item.setOnClickListener(v -> onMenuItemClick(layout, holder, menuPosition));
                layout.addMenuItem(item);
            }
        }
        if (recyclerView != null) {
            layout.attach(recyclerView, recyclerView.getRightSlidePos());
        }
        return holder;
    }

    private void onMenuItemClick(SwipeMenuLayout layout, VH holder, int menuPosition) {
        SwipeRecyclerViewListener listener = recyclerView != null ? recyclerView.getSwipeMenuItemClickListener() : null;
        if (listener != null) {
            // The position is read at click time, so it reflects moves since binding, and it can
            // be RecyclerView.NO_POSITION if the row was removed.
            listener.onSwipeMenuItemClick(layout, holder.getAdapterPosition(), menuPosition, SwipeMenuLayout.DIRECTION_RIGHT);
        }
    }
}
