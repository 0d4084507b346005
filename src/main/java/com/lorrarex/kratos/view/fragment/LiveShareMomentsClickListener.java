package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareMomentsClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareMomentsClickListener(LiveShareFragment paramLiveShareFragment) {
    this.fragment = paramLiveShareFragment;
  }

  public static View.OnClickListener create(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareMomentsClickListener(paramLiveShareFragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareMomentsClickListener(paramLiveShareFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.shareToMoments(paramView);
  }
}
