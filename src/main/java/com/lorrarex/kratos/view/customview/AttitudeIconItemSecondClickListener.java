/*
 * Forwards each click to the static AttitudeIconItemView.access$3500, passing the item view
 * captured at creation together with the clicked view, rather than calling an instance method as
 * the sibling listener does.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class AttitudeIconItemSecondClickListener implements View.OnClickListener {
  private final AttitudeIconItemView itemView;

  private AttitudeIconItemSecondClickListener(AttitudeIconItemView itemView) {
    this.itemView = itemView;
  }

  public static View.OnClickListener create(AttitudeIconItemView itemView) {
    return new AttitudeIconItemSecondClickListener(itemView);
  }

  private static View.OnClickListener createAlt(AttitudeIconItemView itemView) {
    return new AttitudeIconItemSecondClickListener(itemView);
  }

  @Override
  public void onClick(View view) {
    AttitudeIconItemView.access$3500(this.itemView, view);
  }
}
