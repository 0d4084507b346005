/*
 * Forwards a failed room-activity request to FeedPresenter.handleFeedError, passing code and
 * message through and casting the payload to FeedActivity. FeedPresenter.fetchFeed registers it,
 * and handleFeedError clears the loading flag so a later fetch can run.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FeedActivity;

final class FeedErrorCallback implements ResponseCallback {
  private final FeedPresenter presenter;

  private FeedErrorCallback(FeedPresenter presenter) {
    this.presenter = presenter;
  }

  public static ResponseCallback create(FeedPresenter presenter) {
    return new FeedErrorCallback(presenter);
  }

  private static ResponseCallback newInstance(FeedPresenter presenter) {
    return new FeedErrorCallback(presenter);
  }

  @Override public void onResponse(DataClient.Code code, String string, Object object) {
    presenter.handleFeedError(code, string, (FeedActivity) object);
  }
}
