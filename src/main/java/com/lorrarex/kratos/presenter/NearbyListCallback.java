/*
 * Success callback for one page request made by NearbyPresenter.loadNearby. It carries the refresh
 * flag of that request, so onNearbyLoaded knows whether to clear nearbyList before it appends the
 * page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class NearbyListCallback implements SuccessCallback {
  private final NearbyPresenter presenter;
  /**
   * true for a first-page reload, false when the next page is being fetched.
   */
  private final boolean refresh;

  private NearbyListCallback(NearbyPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  public static SuccessCallback of(NearbyPresenter presenter, boolean refresh) {
    return create(presenter, refresh);
  }

  private static SuccessCallback create(NearbyPresenter presenter, boolean refresh) {
    return new NearbyListCallback(presenter, refresh);
  }

  @Override public void onSuccess(Object data) {
    presenter.onNearbyLoaded(refresh, (List) data);
  }
}
