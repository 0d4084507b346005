/*
 * A stateless editor-action listener that delegates to the static
 * PrivateLiveSettingFragment.hideKeyboardOnEditorAction, whose return value tells Android whether
 * the action was consumed.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

final class PrivateLiveSettingEditorListener implements TextView.OnEditorActionListener {
  /**
   * The class has no fields, so one shared instance serves every caller.
   */
  private static final PrivateLiveSettingEditorListener INSTANCE = new PrivateLiveSettingEditorListener();

  private PrivateLiveSettingEditorListener() {
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return PrivateLiveSettingFragment.hideKeyboardOnEditorAction(view, actionId, event);
  }

  public static TextView.OnEditorActionListener getInstance() {
    return INSTANCE;
  }
}
