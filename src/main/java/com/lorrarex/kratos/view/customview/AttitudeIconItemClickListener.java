/*
 * Adapts a click on any view into a call to AttitudeIconItemView.onIconClick, passing the clicked
 * view through to the item view captured at creation.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class AttitudeIconItemClickListener implements View.OnClickListener {
  private final AttitudeIconItemView itemView;

  private AttitudeIconItemClickListener(AttitudeIconItemView itemView) {
    this.itemView = itemView;
  }

  /**
   * Each call builds a new listener, so every item view gets its own instance.
   */
  public static View.OnClickListener create(AttitudeIconItemView itemView) {
    return new AttitudeIconItemClickListener(itemView);
  }

  private static View.OnClickListener createAlt(AttitudeIconItemView itemView) {
    return new AttitudeIconItemClickListener(itemView);
  }

  @Override
  public void onClick(View view) {
    this.itemView.onIconClick(view);
  }
}
