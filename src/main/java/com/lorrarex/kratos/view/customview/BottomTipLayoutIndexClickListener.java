/*
 * Click listener that fixes a BottomTipLayout and an index when created, and passes both, plus the
 * clicked View, to BottomTipLayout.access$3600 on each click.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BottomTipLayoutIndexClickListener implements View.OnClickListener {
  private final BottomTipLayout layout;

  /**
   * The index is captured once, so a listener created with index 2 sends 2 on every click,
   * whatever View it is attached to.
   */
  private final int index;

  private BottomTipLayoutIndexClickListener(BottomTipLayout layout, int index) {
    this.layout = layout;
    this.index = index;
  }

  public static View.OnClickListener create(BottomTipLayout layout, int index) {
    return new BottomTipLayoutIndexClickListener(layout, index);
  }

  private static View.OnClickListener createNew(BottomTipLayout layout, int index) {
    return new BottomTipLayoutIndexClickListener(layout, index);
  }

  @Override
  public void onClick(View view) {
    BottomTipLayout.access$3600(layout, index, view);
  }
}
