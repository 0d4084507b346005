/*
 * Forwards each click to openProfile on the ApplyGroupUserItemView captured at construction,
 * passing the clicked view along unchanged.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ApplyGroupUserItemClickListener implements View.OnClickListener {
  private final ApplyGroupUserItemView itemView;

  private ApplyGroupUserItemClickListener(ApplyGroupUserItemView itemView) {
    this.itemView = itemView;
  }

  @Override
  public void onClick(View v) {
    itemView.openProfile(v);
  }

  /**
   * This is the public way to get an instance, since the constructor is private; each call returns
   * a new listener.
   */
  public static View.OnClickListener create(ApplyGroupUserItemView itemView) {
    return new ApplyGroupUserItemClickListener(itemView);
  }

  private static View.OnClickListener newInstance(ApplyGroupUserItemView itemView) {
    return new ApplyGroupUserItemClickListener(itemView);
  }
}
