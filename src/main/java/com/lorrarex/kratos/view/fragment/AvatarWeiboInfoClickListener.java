/*
 * Click listener that captures a fragment and a WeiboInfo and, on each click, passes both with the
 * clicked view to AvatarFragment.access$4700.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.WeiboInfo;

final class AvatarWeiboInfoClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private final WeiboInfo info;

  private AvatarWeiboInfoClickListener(AvatarFragment fragment, WeiboInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    AvatarFragment.access$4700(fragment, info, view);
  }

  /**
   * Returns a new listener on each call, tying one WeiboInfo to one view.
   */
  public static View.OnClickListener create(AvatarFragment fragment, WeiboInfo info) {
    return new AvatarWeiboInfoClickListener(fragment, info);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment, WeiboInfo info) {
    return new AvatarWeiboInfoClickListener(fragment, info);
  }
}
