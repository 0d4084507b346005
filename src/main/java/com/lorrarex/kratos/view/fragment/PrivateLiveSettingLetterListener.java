/*
 * Relays SideBar letter changes to PrivateLiveSettingFragment.scrollToLetter, passing the letter
 * string unchanged; the private constructor leaves create as the only factory, and each call makes
 * a new listener.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.SideBar;

final class PrivateLiveSettingLetterListener implements SideBar.OnLetterChangedListener {
  private final PrivateLiveSettingFragment fragment;

  private PrivateLiveSettingLetterListener(PrivateLiveSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLetterChanged(String letter) {
    fragment.scrollToLetter(letter);
  }

  public static SideBar.OnLetterChangedListener create(PrivateLiveSettingFragment fragment) {
    return new PrivateLiveSettingLetterListener(fragment);
  }
}
