package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards a click to the fragment's WeChat share handler. It holds the fragment strongly for as
 * long as the view keeps this listener.
 */
final class LiveShareWeChatClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareWeChatClickListener(LiveShareFragment paramLiveShareFragment) {
    this.fragment = paramLiveShareFragment;
  }

  public static View.OnClickListener create(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareWeChatClickListener(paramLiveShareFragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment paramLiveShareFragment) {
    return new LiveShareWeChatClickListener(paramLiveShareFragment);
  }

  @Override
  public void onClick(View paramView) {
    this.fragment.shareToWeChat(paramView);
  }
}
