/*
 * Loads paged room activities for a FeedActivityView and keeps them merged in one FeedActivity.
 * fetchFeed requests the current page, 15 items each; success reaches handleFeed through
 * FeedLoadCallback, failure reaches handleFeedError through FeedErrorCallback. The loading flag
 * blocks overlapping requests until either handler clears it.
 */
package com.lorrarex.kratos.presenter;

import android.util.Log;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FeedActivity;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.FeedActivityView;

public class FeedPresenter extends BasePresenter<FeedActivityView> {
  private static final int PAGE_SIZE = 15;

  private FeedActivity feed;
  private int page = 0;
  private boolean loading = false;

  public void loadFeed(final String type) {
    fetchFeed(true, type);
  }

  public void fetchFeed(final boolean refresh, final String type) {
    // A call made while a request is pending is dropped, not queued.
    if (loading) {
      return;
    }

    loading = true;

    if (refresh) {
      page = 0;
    }

    DataClient.getRoomActivity(type, page, PAGE_SIZE, FeedLoadCallback.create(this, refresh),
        FeedErrorCallback.create(this));
  }

  private void handleFeed(boolean refresh, FeedActivity feedActivity) {
    if (feedActivity != null) {
      if (feedActivity.getList() != null && feedActivity.getList().size() > 0) {
        // The page index advances only on a non-empty result, so after an empty page the same page
        // is requested again.
        page++;
      }

      if (refresh) {
        this.feed = feedActivity;
      } else if (feed != null && feed.getList() != null && feedActivity.getList() != null) {
        // A load-more result that arrives before any feed was stored is dropped, since there is no
        // list to append to.
        feed.getList().addAll(feedActivity.getList());
      }
    }

    if (getView() != null) {
      getView().showActivity(feed, false);
    }
    loading = false;
  }

  final void handleFeedError(DataClient.Code code, String result, FeedActivity feedActivity) {
    Log.e("nadia", result + " " + feedActivity);
    if (getView() != null) {
      getView().showActivity(feed, false);
    }
    loading = false;
  }

  @Override public void detachView() {
    super.detachView();
  }

  // Lets the success callback reach the private handler.
  static void lambda$fetchFeed$0(FeedPresenter presenter, boolean refresh,
      FeedActivity feedActivity) {
    presenter.handleFeed(refresh, feedActivity);
  }

}
