package com.lorrarex.kratos.view.customview.SwipeListview;

/**
 * Fills the swipe menu of a new row of a SwipeMenuListView.
 */
public interface SwipeListViewListener {
    /**
     * This is called for each new row; add the items to the given menu.
     */
    void onMenuCreate(SwipeMenu menu);
}
