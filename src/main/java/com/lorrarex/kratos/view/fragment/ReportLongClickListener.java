/*
 * Forwards long presses to ReportFragment.onCopyClick and returns that method's boolean as the
 * long-click result.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ReportLongClickListener implements View.OnLongClickListener {
  private final ReportFragment fragment;

  private ReportLongClickListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLongClick(View view) {
    // Under the Android contract, returning true marks the long press as consumed; returning false
    // lets it pass on.
    return fragment.onCopyClick(view);
  }

  public static View.OnLongClickListener create(ReportFragment fragment) {
    return new ReportLongClickListener(fragment);
  }
}
