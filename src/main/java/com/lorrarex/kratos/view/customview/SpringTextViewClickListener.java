/*
 * Sends each click to the static SpringTextView.handleClick; since it holds no state, create
 * always hands out one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SpringTextViewClickListener implements View.OnClickListener {
  private static final SpringTextViewClickListener INSTANCE = new SpringTextViewClickListener();

  private SpringTextViewClickListener() {
  }

  public static View.OnClickListener create() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    SpringTextView.handleClick(view);
  }
}
