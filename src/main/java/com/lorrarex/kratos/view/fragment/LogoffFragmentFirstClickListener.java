/*
 * Turns a click on any view into a call to LogoffFragment.refreshTypefaces with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LogoffFragmentFirstClickListener implements View.OnClickListener {
  /**
   * Set once in the private constructor, so each listener always forwards to the same fragment.
   */
  private final LogoffFragment fragment;

  private LogoffFragmentFirstClickListener(LogoffFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refreshTypefaces(view);
  }

  public static View.OnClickListener create(LogoffFragment fragment) {
    return new LogoffFragmentFirstClickListener(fragment);
  }

  private static View.OnClickListener createInstance(LogoffFragment fragment) {
    return new LogoffFragmentFirstClickListener(fragment);
  }
}
