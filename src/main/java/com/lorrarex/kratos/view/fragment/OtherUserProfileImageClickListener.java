/*
 * Lets each image in a set report its own index. One listener is made per image through create,
 * and each holds its own position and view type. These values are fixed at creation. For example,
 * a listener made with position 2 still reports 2 even after that image has moved to index 0, so
 * listeners must be recreated when the images change order.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

import com.lorrarex.kratos.view.activity.BigImageActivity;

/**
 * Captures a position and a BigImageActivity view type at creation; every click passes both to
 * onProfileImageClick.
 */
final class OtherUserProfileImageClickListener implements View.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private final int position;

  private final BigImageActivity.ViewType viewType;

  private OtherUserProfileImageClickListener(OtherUserProfileFragment fragment, int position,
      BigImageActivity.ViewType viewType) {
    this.fragment = fragment;
    this.position = position;
    this.viewType = viewType;
  }

  @Override
  public void onClick(View view) {
    // The order of arguments is position, then view type, then the clicked view, matching the
    // fragment method's parameters.
    fragment.onProfileImageClick(position, viewType, view);
  }

  /**
   * position is stored as given, with no range check. Any bounds checking against the image list
   * is up to onProfileImageClick.
   */
  public static View.OnClickListener create(OtherUserProfileFragment fragment, int position,
      BigImageActivity.ViewType viewType) {
    return new OtherUserProfileImageClickListener(fragment, position, viewType);
  }

  private static View.OnClickListener newInstance(OtherUserProfileFragment fragment, int position,
      BigImageActivity.ViewType viewType) {
    return new OtherUserProfileImageClickListener(fragment, position, viewType);
  }
}
