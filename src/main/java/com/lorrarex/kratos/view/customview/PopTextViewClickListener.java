/*
 * Turns a click into a call to onClick on the captured PopTextView, passing the OnPopClickListener
 * fixed at creation together with the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PopTextViewClickListener implements View.OnClickListener {
  private final PopTextView textView;

  /**
   * This holds whatever the caller supplied, including null; this class passes it on without
   * checking.
   */
  private final PopTextView.OnPopClickListener listener;

  private PopTextViewClickListener(PopTextView textView, PopTextView.OnPopClickListener listener) {
    this.textView = textView;
    this.listener = listener;
  }

  @Override public void onClick(View v) {
    textView.onClick(listener, v);
  }

  public static View.OnClickListener create(PopTextView textView, PopTextView.OnPopClickListener listener) {
    return new PopTextViewClickListener(textView, listener);
  }

  private static View.OnClickListener newInstance(PopTextView textView, PopTextView.OnPopClickListener listener) {
    return new PopTextViewClickListener(textView, listener);
  }
}
