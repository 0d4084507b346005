package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Despite its name, this click listener calls the static applyTypefaceToViews with the fragment
 * and the clicked view.
 */
final class LiveTaskCenterClickListener implements View.OnClickListener {
  private final LiveTaskCenterFragment fragment;

  private LiveTaskCenterClickListener(LiveTaskCenterFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.applyTypefaceToViews(view); 
    }

  /**
   * Returns a new listener on each call.
   */
  public static View.OnClickListener create(LiveTaskCenterFragment fragment) {  
    return new LiveTaskCenterClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveTaskCenterFragment fragment) {
    return new LiveTaskCenterClickListener(fragment);
  }
}
