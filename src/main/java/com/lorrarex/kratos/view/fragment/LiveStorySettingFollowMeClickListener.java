/*
 * Bridges Android's View.OnClickListener interface to a LiveStorySettingFragment, keeping the
 * fragment given to create for as long as the listener is referenced.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * This click listener calls onFollowMeClick with the clicked view.
 */
final class LiveStorySettingFollowMeClickListener implements View.OnClickListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingFollowMeClickListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onFollowMeClick(view); 
    }

  /**
   * Each call returns a distinct listener bound to the given fragment.
   */
  public static View.OnClickListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingFollowMeClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingFollowMeClickListener(fragment);
  }
}
