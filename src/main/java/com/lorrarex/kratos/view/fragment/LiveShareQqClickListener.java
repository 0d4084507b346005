package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareQqClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareQqClickListener(LiveShareFragment paramLiveShareFragment) {
    this.fragment = paramLiveShareFragment;
  }

  public static View.OnClickListener create(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareQqClickListener(paramLiveShareFragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareQqClickListener(paramLiveShareFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.shareToQq(paramView);
  }
}
