/*
 * Sends each click on its view to onBackClick of the LiveStorySettingFragment given to create,
 * along with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStorySettingBackClickListener implements View.OnClickListener {
  private final LiveStorySettingFragment fragment;

  private LiveStorySettingBackClickListener(LiveStorySettingFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onBackClick(view); 
    }

  /**
   * Creates a new listener per call that holds the given fragment.
   */
  public static View.OnClickListener create(LiveStorySettingFragment fragment) {  
    return new LiveStorySettingBackClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStorySettingFragment fragment) {
    return new LiveStorySettingBackClickListener(fragment);
  }
}
