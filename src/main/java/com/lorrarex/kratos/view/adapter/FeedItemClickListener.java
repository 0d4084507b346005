/*
 * Row click listener for FeedAdapter that holds the Feed bound to the row and hands it, with the
 * clicked view, to the adapter's onFeedClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedItemClickListener implements View.OnClickListener {
  private final FeedAdapter adapter;
  private final Feed feed;

  private FeedItemClickListener(FeedAdapter adapter, Feed feed) {
    this.adapter = adapter;
    this.feed = feed;
  }

  public static View.OnClickListener create(FeedAdapter adapter, Feed feed) {
    return new FeedItemClickListener(adapter, feed);
  }

  @Override public void onClick(View view) {
    adapter.onFeedClick(feed, view);
  }
}
