/*
 * Stateless focus listener that passes each focus change to the static
 * LiveConnectSelectDialog.hideKeyboardUnlessFocused; one shared instance serves every view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectSelectFocusChangeListener implements View.OnFocusChangeListener {
  private static final LiveConnectSelectFocusChangeListener INSTANCE = new LiveConnectSelectFocusChangeListener();

  private LiveConnectSelectFocusChangeListener() {
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    // The view and its new focus state are passed through unchanged.
    LiveConnectSelectDialog.hideKeyboardUnlessFocused(v, hasFocus);
  }

  public static View.OnFocusChangeListener getInstance() {
    return INSTANCE;
  }
}
