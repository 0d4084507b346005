/*
 * Implements SwipeListViewListener for a LiveStorySettingFragment, so the fragment receives each
 * SwipeMenu object and can act on it. The listener holds the fragment from create onward.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SwipeListview.SwipeListViewListener;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenu;

/**
 * Passes each newly created swipe menu to the held fragment's createMenu.
 */
final class LiveStorySettingSwipeListener implements SwipeListViewListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingSwipeListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * The menu instance is passed as-is, so anything the fragment's createMenu does to it affects
   * the menu the list uses.
   */
  @Override
  public void onMenuCreate(SwipeMenu menu) {     fragment.createMenu(menu); 
    }

  /**
   * Each call creates a separate listener bound to the given fragment.
   */
  public static SwipeListViewListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingSwipeListener(fragment);
  }

  private static SwipeListViewListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingSwipeListener(fragment);
  }
}
