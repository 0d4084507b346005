/*
 * Relays each letter reported by a SideBar to the static LiveConnectSelectDialog.scrollToLetter,
 * together with the dialog captured at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.customview.SideBar;

final class LiveConnectSelectSideBarListener implements SideBar.OnLetterChangedListener {
  private final LiveConnectSelectDialog dialog;

  private LiveConnectSelectSideBarListener(LiveConnectSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onLetterChanged(String letter) {
    // The letter string is passed exactly as the SideBar reported it, with no null or empty check
    // here.
    LiveConnectSelectDialog.scrollToLetter(dialog, letter);
  }

  public static SideBar.OnLetterChangedListener create(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectSideBarListener(dialog);
  }

  private static SideBar.OnLetterChangedListener newInstance(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectSideBarListener(dialog);
  }
}
