/*
 * Click listener for one tab: it stores the TabMenuView, the tab index and that tab's item view,
 * and on a click calls onTabClicked with those three plus the view actually clicked.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class TabMenuViewClickListener implements View.OnClickListener {
  private final TabMenuView menuView;
  private final int index;
  private final View itemView;

  private TabMenuViewClickListener(TabMenuView menuView, int index, View itemView) {
    this.menuView = menuView;
    this.index = index;
    this.itemView = itemView;
  }

  /**
   * Call once per tab so each listener carries its own index and item view.
   */
  public static View.OnClickListener create(TabMenuView menuView, int index, View itemView) {
    return new TabMenuViewClickListener(menuView, index, itemView);
  }

  private static View.OnClickListener createAlt(TabMenuView menuView, int index, View itemView) {
    return new TabMenuViewClickListener(menuView, index, itemView);
  }

  @Override
  public void onClick(View view) {
    this.menuView.onTabClicked(this.index, this.itemView, view);
  }
}
