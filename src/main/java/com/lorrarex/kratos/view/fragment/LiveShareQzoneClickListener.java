package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareQzoneClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareQzoneClickListener(LiveShareFragment paramLiveShareFragment) {
    this.fragment = paramLiveShareFragment;
  }

  public static View.OnClickListener create(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareQzoneClickListener(paramLiveShareFragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareQzoneClickListener(paramLiveShareFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.shareToQzoneClick(paramView);
  }
}
