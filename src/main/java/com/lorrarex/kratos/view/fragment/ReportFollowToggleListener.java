/*
 * Forwards each change in a ToggleButton's checked state to ReportFragment.onFollowToggled,
 * passing the new boolean through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

final class ReportFollowToggleListener implements ToggleButton.OnToggleChangedListener {
  private final ReportFragment fragment;

  private ReportFollowToggleListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onToggle(boolean checked) {
    fragment.onFollowToggled(checked);
  }

  /**
   * This is the only factory. Each call returns a new listener tied to the given fragment.
   */
  public static ToggleButton.OnToggleChangedListener create(ReportFragment fragment) {
    return new ReportFollowToggleListener(fragment);
  }
}
