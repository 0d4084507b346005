package com.lorrarex.kratos.view.activity;

import android.view.View;

/**
 * Routes clicks to the activity's share handler, keeping the activity reachable while the
 * listener stays attached to a view.
 */
final class WebViewSecondClickListener implements View.OnClickListener {
  private final WebViewActivity activity;

  private WebViewSecondClickListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onShareClick(view);
  }

  public static View.OnClickListener newInstance(WebViewActivity activity) {
    return new WebViewSecondClickListener(activity);
  }

  private static View.OnClickListener create(WebViewActivity activity) {
    return new WebViewSecondClickListener(activity);
  }
}
