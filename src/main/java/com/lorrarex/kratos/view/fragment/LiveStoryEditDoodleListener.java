/*
 * Bridges DoodleView1's touch callback to a LiveStoryEditFragment: every MotionEvent the view
 * reports through TouchStateListener is handed unchanged to the fragment's onDoodleTouch.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;

import com.lorrarex.kratos.view.customview.DoodleView1;

final class LiveStoryEditDoodleListener implements DoodleView1.TouchStateListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditDoodleListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * The event object comes straight from DoodleView1, and this method neither copies nor filters
   * it.
   */
  @Override
  public void onTouch(MotionEvent event) {     fragment.onDoodleTouch(event); 
    }

  public static DoodleView1.TouchStateListener create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditDoodleListener(fragment);
  }

  private static DoodleView1.TouchStateListener newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditDoodleListener(fragment);
  }
}
