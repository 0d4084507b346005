/*
 * Packages the held LiveStoryEditFragment's shareScreenshot call as a Runnable, so the share step
 * can be passed to code that runs Runnables.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveStoryEditShareScreenshotRunnable implements Runnable {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditShareScreenshotRunnable(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Runs on whichever thread invokes run. This class neither queues nor switches threads.
   */
  @Override
  public void run() {     fragment.shareScreenshot(); 
    }

  public static Runnable create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditShareScreenshotRunnable(fragment);
  }

  private static Runnable newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditShareScreenshotRunnable(fragment);
  }
}
