/*
 * Hands every click to the static PopImageView.handleClick, so the listener keeps no state and one
 * shared instance serves all views.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class PopImageViewClickListener implements View.OnClickListener {
  private static final PopImageViewClickListener INSTANCE = new PopImageViewClickListener();

  private PopImageViewClickListener() {
  }

  @Override
  public void onClick(View v) {
    PopImageView.handleClick(v);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
