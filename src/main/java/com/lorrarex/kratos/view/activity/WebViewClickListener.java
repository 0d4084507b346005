package com.lorrarex.kratos.view.activity;

import android.view.View;

/**
 * Forwards every click to the activity's back handler; it holds a strong reference to the
 * activity for as long as the view keeps this listener.
 */
final class WebViewClickListener implements View.OnClickListener {
  private final WebViewActivity activity;

  private WebViewClickListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }

  public static View.OnClickListener newInstance(WebViewActivity activity) {
    return new WebViewClickListener(activity);
  }

  private static View.OnClickListener create(WebViewActivity activity) {
    return new WebViewClickListener(activity);
  }
}
