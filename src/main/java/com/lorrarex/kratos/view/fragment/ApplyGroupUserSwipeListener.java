/*
 * Adapts ApplyGroupUserFragment to SwipeRecyclerViewListener, so a click on a swipe-menu item
 * reaches onSwipeMenuItemClick with the menu listener, adapter position, menu position and
 * direction unchanged. Instances come only from of, because the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuItemClickListener;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeRecyclerViewListener;

final class ApplyGroupUserSwipeListener implements SwipeRecyclerViewListener {
  /**
   * Fixed at construction and the only receiver of every swipe callback.
   */
  private final ApplyGroupUserFragment fragment;

  private ApplyGroupUserSwipeListener(ApplyGroupUserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSwipeMenuItemClick(SwipeMenuItemClickListener menuListener, int adapterPosition, int menuPosition, int direction) {
    fragment.onSwipeMenuItemClick(menuListener, adapterPosition, menuPosition, direction);
  }

  public static SwipeRecyclerViewListener of(ApplyGroupUserFragment fragment) {
    return new ApplyGroupUserSwipeListener(fragment);
  }

  private static SwipeRecyclerViewListener create(ApplyGroupUserFragment fragment) {
    return new ApplyGroupUserSwipeListener(fragment);
  }
}
