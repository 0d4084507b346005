/*
 * Holds one ReportFragment and passes every new checked state to it, without filtering or changing
 * the value.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ToggleButton;

/**
 * Sends toggle changes to ReportFragment.onBlackToggled. ReportFollowToggleListener handles the follow
 * toggle separately.
 */
final class ReportToggleListener implements ToggleButton.OnToggleChangedListener {
  private final ReportFragment fragment;

  private ReportToggleListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onToggle(boolean checked) {
    fragment.onBlackToggled(checked);
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each call returns a
   * new listener.
   */
  public static ToggleButton.OnToggleChangedListener create(ReportFragment fragment) {
    return new ReportToggleListener(fragment);
  }
}
