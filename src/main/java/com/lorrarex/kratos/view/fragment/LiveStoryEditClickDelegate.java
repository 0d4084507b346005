/*
 * Despite the generic class name, each click is handed to the fragment's onShareClick together
 * with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveStoryEditClickDelegate implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditClickDelegate(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  @Override
  public void onClick(View view) {     fragment.onShareClick(view); 
    }

  /**
   * Returns a new instance each call, bound to the given LiveStoryEditFragment.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditClickDelegate(fragment);
  }

  private static View.OnClickListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditClickDelegate(fragment);
  }
}
