/*
 * Handles swipe-menu item clicks from SwipeMenuListView by delegating them to the held
 * LiveStorySettingFragment's onMenuItemClick. The boolean result is whatever that method returns.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenu;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenuListView;

final class LiveStorySettingSwipeMenuListener implements SwipeMenuListView.SwipeMenuItemClickListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingSwipeMenuListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * position, menu and index are forwarded in the order received, and the fragment's return value
   * goes back to the list unchanged. This class adds no logic of its own.
   */
  @Override
  public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {     return fragment.onMenuItemClick(position, menu, index); 
    }

  /**
   * Returns a new listener per call, holding the given fragment.
   */
  public static SwipeMenuListView.SwipeMenuItemClickListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingSwipeMenuListener(fragment);
  }

  private static SwipeMenuListView.SwipeMenuItemClickListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingSwipeMenuListener(fragment);
  }
}
