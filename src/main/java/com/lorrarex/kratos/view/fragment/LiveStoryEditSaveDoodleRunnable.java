/*
 * Wraps the fragment's saveDoodle call as a Runnable, so it can be handed to anything that runs a
 * Runnable.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveStoryEditSaveDoodleRunnable implements Runnable {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditSaveDoodleRunnable(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Runs on whatever thread calls run. This class does no thread switching.
   */
  @Override
  public void run() {     fragment.saveDoodle(); 
    }

  public static Runnable create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditSaveDoodleRunnable(fragment);
  }

  private static Runnable newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditSaveDoodleRunnable(fragment);
  }
}
