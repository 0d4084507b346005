/*
 * Forwards clicks on its view to onClearClick of the LiveStoryEditFragment held since create,
 * passing the clicked view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStoryEditClearClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditClearClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onClearClick(view); 
    }

  /**
   * Each call returns a new listener that keeps the given fragment.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditClearClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditClearClickListener(fragment);
  }
}
