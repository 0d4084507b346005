/*
 * Click listener for one gallery image: it captures the fragment, a user detail record, a
 * DraweeView and that item's index, and on click passes them with the clicked view to
 * onGalleryItemClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.facebook.drawee.view.DraweeView;

final class AvatarDraweeClickListener implements View.OnClickListener {
  private final AvatarFragment fragment;

  private final UserDetailInfo info;

  private final DraweeView view;

  /**
   * Fixed when the listener is built, so each gallery position needs its own listener instance.
   */
  private final int index;

  private AvatarDraweeClickListener(AvatarFragment fragment, UserDetailInfo info, DraweeView view,
      int index) {
    this.fragment = fragment;
    this.info = info;
    this.view = view;
    this.index = index;
  }

  @Override
  public void onClick(View clickedView) {
    fragment.onGalleryItemClick(info, view, index, clickedView);
  }

  public static View.OnClickListener create(AvatarFragment fragment, UserDetailInfo info,
      DraweeView view, int index) {
    return new AvatarDraweeClickListener(fragment, info, view, index);
  }

  private static View.OnClickListener newInstance(AvatarFragment fragment, UserDetailInfo info,
      DraweeView view, int index) {
    return new AvatarDraweeClickListener(fragment, info, view, index);
  }
}
