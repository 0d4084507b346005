/*
 * Click listener holding one BottomTipLayout; each click is forwarded to
 * BottomTipLayout.access$3800 with the layout and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BottomTipLayoutSecondClickListener implements View.OnClickListener {
  private final BottomTipLayout layout;

  private BottomTipLayoutSecondClickListener(BottomTipLayout layout) {
    this.layout = layout;
  }

  public static View.OnClickListener create(BottomTipLayout layout) {
    return new BottomTipLayoutSecondClickListener(layout);
  }

  private static View.OnClickListener createNew(BottomTipLayout layout) {
    return new BottomTipLayoutSecondClickListener(layout);
  }

  @Override
  public void onClick(View view) {
    // Only the target method differs from the access$3700 and access$3900 listeners.
    BottomTipLayout.access$3800(layout, view);
  }
}
