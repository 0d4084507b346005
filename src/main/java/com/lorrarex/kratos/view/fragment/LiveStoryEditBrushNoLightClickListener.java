/*
 * Connects a View.OnClickListener to a LiveStoryEditFragment so that each click calls the
 * fragment's onBrushNoLightClick with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStoryEditBrushNoLightClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditBrushNoLightClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onBrushNoLightClick(view); 
    }

  /**
   * Builds a new listener for each call. Two calls for the same fragment give two distinct
   * objects.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditBrushNoLightClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditBrushNoLightClickListener(fragment);
  }
}
