/*
 * Forwards clicks from any View it is attached to into one ActiveGroupItemView, whose onGroupClick
 * method receives the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class ActiveGroupItemClickListener implements View.OnClickListener {
  /**
   * The item view that receives each forwarded click; it is fixed when the listener is created.
   */
  private final ActiveGroupItemView view;

  private ActiveGroupItemClickListener(ActiveGroupItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(ActiveGroupItemView view) {
    return new ActiveGroupItemClickListener(view);
  }

  private static View.OnClickListener createNew(ActiveGroupItemView view) {
    return new ActiveGroupItemClickListener(view);
  }

  @Override
  public void onClick(View view) {
    // The parameter is the clicked View, while this.view is the stored item view.
    this.view.onGroupClick(view);
  }
}
