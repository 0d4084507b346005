/*
 * Success callback for FeedPresenter.fetchFeed: it keeps the refresh flag the fetch started with
 * and, on success, passes it with the result cast to FeedActivity to lambda$fetchFeed$0.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.FeedActivity;

final class FeedLoadCallback implements SuccessCallback {
  private final FeedPresenter presenter;
  /**
   * True for a refresh, which makes handleFeed replace the cached feed instead of appending to it.
   */
  private final boolean flag;

  private FeedLoadCallback(FeedPresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static SuccessCallback create(FeedPresenter presenter, boolean flag) {
    return new FeedLoadCallback(presenter, flag);
  }

  private static SuccessCallback newInstance(FeedPresenter presenter, boolean flag) {
    return new FeedLoadCallback(presenter, flag);
  }

  @Override public void onSuccess(Object object) {
    FeedPresenter.lambda$fetchFeed$0(presenter, flag, (FeedActivity) object);
  }
}
