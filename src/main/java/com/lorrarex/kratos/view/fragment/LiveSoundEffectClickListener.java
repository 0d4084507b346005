/*
 * Turns a LiveSoundEffectFragment into a View.OnClickListener through create; each click hands the
 * clicked view to navigateEffectManagerActivity on that fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveSoundEffectClickListener implements View.OnClickListener {
  private final LiveSoundEffectFragment fragment;

  private LiveSoundEffectClickListener(LiveSoundEffectFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveSoundEffectFragment fragment) {
    return new LiveSoundEffectClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveSoundEffectFragment fragment) {
    return new LiveSoundEffectClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is fixed when the listener is created and held strongly while any view keeps
    // the listener.
    this.fragment.navigateEffectManagerActivity(view);
  }
}
