/*
 * Click listener that keeps one FieldCenterItemView and forwards each click, with the view that
 * was clicked, to its onItemClick; create is the public way to get one because the constructor is
 * private.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FieldCenterItemViewClickListener implements View.OnClickListener {
  private final FieldCenterItemView view;

  private FieldCenterItemViewClickListener(FieldCenterItemView view) {
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    view.onItemClick(clickedView);
  }

  public static View.OnClickListener create(FieldCenterItemView view) {
    return new FieldCenterItemViewClickListener(view);
  }

  private static View.OnClickListener newInstance(FieldCenterItemView view) {
    return new FieldCenterItemViewClickListener(view);
  }
}
