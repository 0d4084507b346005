/*
 * StyleCallback that passes the HtmlStyleUtils parse result unchanged to
 * WebViewActivity.applyHeaderStyle. The scroll flag and both int values arrive in the same order.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.util.HtmlStyleUtils;

final class WebViewActivityStyleListener implements HtmlStyleUtils.StyleCallback {
  private final WebViewActivity activity;

  private WebViewActivityStyleListener(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStyleParsed(boolean canScrollWebView, int firstValue, int secondValue) {
    // firstValue and secondValue are both int. If they were swapped here, the header would change
    // with no compile error.
    activity.applyHeaderStyle(canScrollWebView, firstValue, secondValue);
  }

  public static HtmlStyleUtils.StyleCallback create(WebViewActivity activity) {
    return new WebViewActivityStyleListener(activity);
  }

  private static HtmlStyleUtils.StyleCallback createInstance(WebViewActivity activity) {
    return new WebViewActivityStyleListener(activity);
  }
}
