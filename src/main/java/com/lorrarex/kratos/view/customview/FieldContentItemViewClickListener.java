/*
 * Click listener that holds one FieldContentItemView and sends each click, with the clicked view,
 * to its onPlayClick; the private constructor means instances come from create, one new object per
 * call.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FieldContentItemViewClickListener implements View.OnClickListener {
  private final FieldContentItemView view;

  private FieldContentItemViewClickListener(FieldContentItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.onPlayClick(clickedView);
  }

  public static View.OnClickListener create(FieldContentItemView view) {
    return new FieldContentItemViewClickListener(view);
  }

  private static View.OnClickListener newInstance(FieldContentItemView view) {
    return new FieldContentItemViewClickListener(view);
  }
}
