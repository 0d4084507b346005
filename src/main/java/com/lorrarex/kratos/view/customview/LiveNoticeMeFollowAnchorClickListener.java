/*
 * Routes a click on a follow-anchor notice item to onFollowClick on that item view, passing the
 * LiveNoticeMeFollowAnchorData fixed at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveNoticeMeFollowAnchorData;

final class LiveNoticeMeFollowAnchorClickListener implements View.OnClickListener {
  private final LiveNoticeMeFollowAnchorItemView view;

  /**
   * Final, so the listener keeps the data it was created with even if the item view later shows
   * other data.
   */
  private final LiveNoticeMeFollowAnchorData data;

  private LiveNoticeMeFollowAnchorClickListener(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    this.view = view;
    this.data = data;
  }

  public static View.OnClickListener create(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    return new LiveNoticeMeFollowAnchorClickListener(view, data);
  }

  private static View.OnClickListener newInstance(LiveNoticeMeFollowAnchorItemView view,
      LiveNoticeMeFollowAnchorData data) {
    return new LiveNoticeMeFollowAnchorClickListener(view, data);
  }

  @Override
  public void onClick(View v) {
    view.onFollowClick(data,v);
  }
}
