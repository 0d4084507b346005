/*
 * Turns a click on a live feed item into onUserInfoClick on that item view, passing the Feed
 * captured at creation together with the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class LiveFeedItemClickListener implements View.OnClickListener {
  private final LiveFeedItemView view;

  private final Feed feed;

  private LiveFeedItemClickListener(LiveFeedItemView view, Feed feed) {
    this.view = view;
    this.feed = feed;
  }

  /**
   * Returns a new listener on each call; it keeps this feed even if the item is later reused.
   */
  public static View.OnClickListener create(LiveFeedItemView view, Feed feed) {
    return new LiveFeedItemClickListener(view, feed);
  }

  private static View.OnClickListener newInstance(LiveFeedItemView view, Feed feed) {
    return new LiveFeedItemClickListener(view, feed);
  }

  @Override
  public void onClick(View v) {
    view.onUserInfoClick(feed,v);
  }
}
