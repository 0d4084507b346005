package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

/**
 * Captures a list and detail info at creation and hands both to openAlbum on each click,
 * so later changes to the list are seen only if it is mutated in place.
 */
final class OtherUserProfileDetailClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  /**
   * Raw List; no element type is checked here.
   */
  private final List list;

  private final UserDetailInfo info;

  private OtherUserProfileDetailClickListener(OtherUserProfileFragment fragment, List list,
      UserDetailInfo info) {
    this.fragment = fragment;
    this.list = list;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    fragment.openAlbum(list, info, view);
  }

  public static View.OnClickListener create(OtherUserProfileFragment fragment, List list,
      UserDetailInfo info) {
    return new OtherUserProfileDetailClickListener(fragment, list, info);
  }

  /**
   * Private twin of create(), not called here.
   */
  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment, List list,
      UserDetailInfo info) {
    return new OtherUserProfileDetailClickListener(fragment, list, info);
  }
}
