/*
 * Forwards each click on its view to onSaveClick of the LiveStoryEditFragment passed to create,
 * together with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStoryEditSaveClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditSaveClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onSaveClick(view); 
    }

  /**
   * Returns a fresh listener per call, each holding the given fragment.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditSaveClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditSaveClickListener(fragment);
  }
}
