/*
 * Routes view clicks to LiveStorySettingFragment through a static method. onActionClick receives
 * the held fragment as its first argument and the clicked view second.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStorySettingActionClickListener implements View.OnClickListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingActionClickListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Calls the static method and passes the fragment explicitly, rather than calling an instance
   * method.
   */
  @Override
  public void onClick(View view) {     LiveStorySettingFragment.onActionClick(fragment, view); 
    }

  public static View.OnClickListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingActionClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingActionClickListener(fragment);
  }
}
