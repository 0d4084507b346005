/*
 * Packages the held LiveStoryEditFragment's saveScreenshot as a Runnable, so the save can be
 * scheduled or posted.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveStoryEditSaveScreenshotRunnable implements Runnable {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditSaveScreenshotRunnable(LiveStoryEditFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Executes on the caller's thread, because no threading is done here.
   */
  @Override
  public void run() {     fragment.saveScreenshot(); 
    }

  public static Runnable create(LiveStoryEditFragment fragment) {  
    return new LiveStoryEditSaveScreenshotRunnable(fragment);
  }

  private static Runnable newInstance(LiveStoryEditFragment fragment) {
    return new LiveStoryEditSaveScreenshotRunnable(fragment);
  }
}
