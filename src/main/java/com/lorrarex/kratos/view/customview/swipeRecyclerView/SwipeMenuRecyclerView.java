/*
 * Keeps track of the row whose menu was last opened and closes it at once when another row is
 * touched, when the list starts being dragged, or when clearItems or showLoading is called. It
 * also holds the menu creator, the click listener and the slide-start x that SwipeRecyclerAdapter
 * reads. The creator and the slide x are read when a row is created, so set them before rows
 * appear; the listener is read at click time.
 */
package com.lorrarex.kratos.view.customview.swipeRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 支持侧滑菜单的列表：适配器需继承 SwipeRecyclerAdapter；同一时间只有一行的菜单打开，滚动时收起
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeRecyclerViewListener swipeMenuItemClickListener;
    private int rightSlidePos;
    /**
     * This is set only through onMenuOpened and cleared by closeOpenMenu.
     */
    private SwipeMenuLayout openLayout;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any open menu closes the moment the user starts dragging the list.
                if (newState == SCROLL_STATE_DRAGGING) {
                    closeOpenMenu();
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    SwipeMenuCreator getSwipeMenuCreator() {
        return swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeRecyclerViewListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    SwipeRecyclerViewListener getSwipeMenuItemClickListener() {
        return swipeMenuItemClickListener;
    }

    /**
     * 只有从这个横坐标右侧开始的左滑才打开菜单
     */
    public void setRightSlidePos(int rightSlidePos) {
        this.rightSlidePos = rightSlidePos;
    }

    int getRightSlidePos() {
        return rightSlidePos;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // attach runs before super.setAdapter so the adapter can reach this list when its first
        // rows are built.
        if (adapter instanceof SwipeRecyclerAdapter) {
            ((SwipeRecyclerAdapter) adapter).attach(this);
        }
        super.setAdapter(adapter);
    }

    void onRowTouched(SwipeMenuLayout layout) {
        // Touching the row that is already open leaves it open so its items can be clicked.
        if (openLayout != null && openLayout != layout) {
            closeOpenMenu();
        }
    }

    void onMenuOpened(SwipeMenuLayout layout) {
        openLayout = layout;
    }

    private void closeOpenMenu() {
        if (openLayout != null) {
            // A duration of 0 snaps the menu shut with no animation.
            openLayout.closeMenu(0);
            openLayout = null;
        }
    }

    /**
     * 行被删除后：收起打开的菜单并刷新列表
     */
    public void clearItems() {
        closeOpenMenu();
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 列表将重新加载：收起打开的菜单
     */
    public void showLoading() {
        closeOpenMenu();
    }
}
