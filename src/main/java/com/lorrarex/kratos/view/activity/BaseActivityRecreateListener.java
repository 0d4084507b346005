/*
 * Turns a LanguageManager change notification into a recreate of one BaseActivity. The listener
 * holds that activity for as long as it stays registered, and create is the public way to build
 * one.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.util.LanguageManager;

final class BaseActivityRecreateListener implements LanguageManager.Listener {
  private final BaseActivity activity;

  private BaseActivityRecreateListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged() {
    // Activity.recreate runs the activity through a new lifecycle, so views and resources are
    // loaded again.
    activity.recreate();
  }

  public static LanguageManager.Listener create(BaseActivity activity) {
    return new BaseActivityRecreateListener(activity);
  }

  private static LanguageManager.Listener createInstance(BaseActivity activity) {
    return new BaseActivityRecreateListener(activity);
  }
}
