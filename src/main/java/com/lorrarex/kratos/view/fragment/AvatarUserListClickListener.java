/*
 * Click listener that captures a fragment, a list, a user detail record and a user, and on each
 * click hands all four plus the clicked view to onGalleryAllClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

import java.util.List;

final class AvatarUserListClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  /**
   * Raw List with no element type; the listener stores the reference as given and passes the same
   * reference on, so changes made to that list after creation are seen at click time.
   */
  private final List list;

  private final UserDetailInfo info;

  private final User user;

  private AvatarUserListClickListener(AvatarFragment fragment, List list, UserDetailInfo info,
      User user) {
    this.fragment = fragment;
    this.list = list;
    this.info = info;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    fragment.onGalleryAllClick(list, info, user, view);
  }

  public static View.OnClickListener create(AvatarFragment fragment, List list, UserDetailInfo info,
      User user) {
    return new AvatarUserListClickListener(fragment, list, info, user);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment, List list,
      UserDetailInfo info, User user) {
    return new AvatarUserListClickListener(fragment, list, info, user);
  }
}
