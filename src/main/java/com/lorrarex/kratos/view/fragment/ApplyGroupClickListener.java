/*
 * Forwards a click on a view straight to the apply-group fragment's onApplyButtonClick, so the
 * fragment receives clicks without implementing View.OnClickListener itself.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ApplyGroupClickListener implements View.OnClickListener {
  private final ApplyGroupFragment fragment;

  private ApplyGroupClickListener(ApplyGroupFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onApplyButtonClick(view);
  }

  public static View.OnClickListener create(ApplyGroupFragment fragment) {
    return new ApplyGroupClickListener(fragment);
  }
}
