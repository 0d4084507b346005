/*
 * Success callback bound to one activity that casts the result to VersionData and passes it to
 * onVersionQuerySuccess.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.VersionData;

final class BaseVersionCallback implements SuccessCallback {
  private final BaseActivity activity;

  private BaseVersionCallback(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object versionData) {
    // A null result is passed on as null. Any object that is not VersionData makes the cast throw
    // ClassCastException before the activity is called.
    activity.onVersionQuerySuccess((VersionData) versionData);
  }

  public static SuccessCallback newInstance(BaseActivity activity) {
    return new BaseVersionCallback(activity);
  }

  private static SuccessCallback create(BaseActivity activity) {
    return new BaseVersionCallback(activity);
  }
}
