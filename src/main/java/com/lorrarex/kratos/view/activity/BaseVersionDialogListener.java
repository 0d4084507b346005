/*
 * Dialog click listener that keeps an activity and a VersionData, both captured when newInstance
 * is called. Every click on the dialog reuses that same pair when reaching onUpdateClick.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.VersionData;

final class BaseVersionDialogListener implements DialogInterface.OnClickListener {
  private final BaseActivity activity;

  /**
   * The field stores the reference it was given, with no copy. Changes made elsewhere to this
   * VersionData are visible when a click arrives.
   */
  private final VersionData data;

  private BaseVersionDialogListener(BaseActivity activity, VersionData data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Forwards the captured data, dialog and pressed button to the activity's update handler.
    activity.onUpdateClick(data, dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(BaseActivity activity,
      VersionData data) {
    return new BaseVersionDialogListener(activity, data);
  }

  private static DialogInterface.OnClickListener create(BaseActivity activity,
      VersionData data) {
    return new BaseVersionDialogListener(activity, data);
  }
}
