/*
 * Connects a View.OnClickListener to a LiveTaskCenterFragment, holding the fragment given to
 * create and handing over the clicked view on each click.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * This click listener calls the fragment's onBackClick with the clicked view.
 */
final class LiveTaskCenterClickListener implements View.OnClickListener {
  private final LiveTaskCenterFragment fragment;

  private LiveTaskCenterClickListener(LiveTaskCenterFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onBackClick(view); 
    }

  /**
   * Each call returns a distinct listener bound to the given fragment.
   */
  public static View.OnClickListener create(LiveTaskCenterFragment fragment) {  
    return new LiveTaskCenterClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveTaskCenterFragment fragment) {
    return new LiveTaskCenterClickListener(fragment);
  }
}
