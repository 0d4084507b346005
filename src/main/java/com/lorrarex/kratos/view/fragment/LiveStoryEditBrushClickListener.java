/*
 * Forwards each click on the view it is attached to, with that view, to onBrushClick of the
 * LiveStoryEditFragment given to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStoryEditBrushClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditBrushClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onBrushClick(view); 
    }

  /**
   * Returns a fresh listener for each call, and each one holds the given fragment.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditBrushClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditBrushClickListener(fragment);
  }
}
