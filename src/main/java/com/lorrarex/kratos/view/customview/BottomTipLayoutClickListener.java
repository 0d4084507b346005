/*
 * Click listener that keeps one BottomTipLayout and forwards each click, with the clicked View, to
 * BottomTipLayout.access$3700.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BottomTipLayoutClickListener implements View.OnClickListener {
  private final BottomTipLayout layout;

  private BottomTipLayoutClickListener(BottomTipLayout layout) {
    this.layout = layout;
  }

  public static View.OnClickListener create(BottomTipLayout layout) {
    return new BottomTipLayoutClickListener(layout);
  }

  private static View.OnClickListener createNew(BottomTipLayout layout) {
    return new BottomTipLayoutClickListener(layout);
  }

  @Override
  public void onClick(View view) {
    // The sibling listeners for the same layout call access$3600 with an index, access$3800 and
    // access$3900.
    BottomTipLayout.access$3700(layout, view);
  }
}
