/*
 * When the PopupWindow it is attached to is dismissed, calls PrivateLiveSettingFragment.hideMask,
 * so the mask is hidden whatever closed the popup; build it with create.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.PopupWindow;

final class PrivateLiveSettingDismissListener implements PopupWindow.OnDismissListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingDismissListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.hideMask();
  }

  public static PopupWindow.OnDismissListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingDismissListener(fragment);
  }
}
