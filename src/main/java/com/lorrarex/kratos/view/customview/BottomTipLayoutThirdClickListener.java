/*
 * Click listener holding one BottomTipLayout; each click is forwarded to
 * BottomTipLayout.access$3900 with the layout and the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BottomTipLayoutThirdClickListener implements View.OnClickListener {
  private final BottomTipLayout layout;

  private BottomTipLayoutThirdClickListener(BottomTipLayout layout) {
    this.layout = layout;
  }

  public static View.OnClickListener create(BottomTipLayout layout) {
    return new BottomTipLayoutThirdClickListener(layout);
  }

  private static View.OnClickListener createNew(BottomTipLayout layout) {
    return new BottomTipLayoutThirdClickListener(layout);
  }

  @Override
  public void onClick(View view) {
    // Only the target method differs from the access$3700 and access$3800 listeners.
    BottomTipLayout.access$3900(layout, view);
  }
}
