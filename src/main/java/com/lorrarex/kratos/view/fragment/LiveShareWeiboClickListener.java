package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareWeiboClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareWeiboClickListener(LiveShareFragment paramLiveShareFragment) {
    this.fragment = paramLiveShareFragment;
  }

  public static View.OnClickListener create(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareWeiboClickListener(paramLiveShareFragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareWeiboClickListener(paramLiveShareFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.shareToWeibo(paramView);
  }
}
