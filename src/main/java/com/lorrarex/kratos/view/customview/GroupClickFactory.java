/*
 * Turns a click on any view into a call to onGroupClick on the ActiveGroupItemView given to
 * create. The clicked view is passed on unchanged.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class GroupClickFactory implements View.OnClickListener {
  private final ActiveGroupItemView itemView;

  private GroupClickFactory(ActiveGroupItemView itemView) {
    this.itemView = itemView;
  }

  public static View.OnClickListener create(ActiveGroupItemView itemView) {
    return new GroupClickFactory(itemView);
  }

  private static View.OnClickListener createCopy(ActiveGroupItemView itemView) {
    return new GroupClickFactory(itemView);
  }

  /**
   * This listener holds no state besides the item view, so each item view needs its own instance,
   * made by create.
   */
  @Override public void onClick(View view) {
    itemView.onGroupClick(view);
  }
}
