/*
 * Sends a click to OtherUserProfileFragment.onAvatarClick along with a DraweeView and a position
 * that were captured when the listener was made. The captured DraweeView can be a different view
 * from the one the listener is attached to.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.facebook.drawee.view.DraweeView;

final class OtherUserProfilePhotoClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private final DraweeView view;

  private final int position;

  private OtherUserProfilePhotoClickListener(OtherUserProfileFragment fragment, DraweeView view,
      int position) {
    this.fragment = fragment;
    this.view = view;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // this.view is the DraweeView stored at creation, while view is the clicked view that shadows
    // its name. Swapping the two would pass the wrong view first.
    fragment.onAvatarClick(this.view, position, view);
  }

  public static View.OnClickListener create(OtherUserProfileFragment fragment, DraweeView view,
      int position) {
    return new OtherUserProfilePhotoClickListener(fragment, view, position);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment, DraweeView view,
      int position) {
    return new OtherUserProfilePhotoClickListener(fragment, view, position);
  }
}
