package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveSoundEffectClickListener implements View.OnClickListener {
  private final LiveSoundEffectFragment fragment;

  private LiveSoundEffectClickListener(LiveSoundEffectFragment paramLiveSoundEffectFragment) {
    this.fragment = paramLiveSoundEffectFragment;
  }

  public static View.OnClickListener create(LiveSoundEffectFragment paramLiveSoundEffectFragment) {
    return new LiveSoundEffectClickListener(paramLiveSoundEffectFragment);
  }

  private static View.OnClickListener newInstance(LiveSoundEffectFragment paramLiveSoundEffectFragment) {
    return new LiveSoundEffectClickListener(paramLiveSoundEffectFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.navigateEffectManagerActivity(paramView);
  }
}
