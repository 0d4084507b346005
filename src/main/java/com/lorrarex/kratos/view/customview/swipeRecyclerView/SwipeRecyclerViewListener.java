/*
 * The adapter passes the row layout as closeable and the item's index in the creator's list as
 * menuPosition.
 */
package com.lorrarex.kratos.view.customview.swipeRecyclerView;

/**
 * 侧滑菜单项点击：所在行（可收起菜单）、行的位置、菜单项序号和菜单方向（-1 为右侧菜单）
 */
public interface SwipeRecyclerViewListener {
    void onSwipeMenuItemClick(SwipeMenuItemClickListener closeable, int adapterPosition, int menuPosition, int direction);
}
