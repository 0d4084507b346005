/*
 * Validator bound to a WebViewActivity whose isValid returns the result of the activity's
 * applyStartTransition. That method is called anew on each check, so the answer is never cached
 * here.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.callback.Validator;

final class WebViewFlagProvider implements Validator {
  private final WebViewActivity activity;

  private WebViewFlagProvider(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isValid() {
    return activity.applyStartTransition();
  }

  public static Validator newInstance(WebViewActivity activity) {
    return new WebViewFlagProvider(activity);
  }

  private static Validator create(WebViewActivity activity) {
    return new WebViewFlagProvider(activity);
  }
}
