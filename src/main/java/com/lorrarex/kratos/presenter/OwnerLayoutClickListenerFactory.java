/*
 * A SuccessCallback bound to a LiveActivityPresenter: onSuccess casts the result to Void and
 * passes it, with the presenter, to the static LiveActivityPresenter.lambda$fetchSessionStatus$12.
 * Since Void has no instances, only null gets past the cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class OwnerLayoutClickListenerFactory implements SuccessCallback {
  private final LiveActivityPresenter presenter;

  private OwnerLayoutClickListenerFactory(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static SuccessCallback create(LiveActivityPresenter presenter) {
    return new OwnerLayoutClickListenerFactory(presenter);
  }

  private static SuccessCallback newInstance(LiveActivityPresenter presenter) {
    return new OwnerLayoutClickListenerFactory(presenter);
  }

  @Override public void onSuccess(Object object) {
    LiveActivityPresenter.lambda$fetchSessionStatus$12(presenter, (Void) object);
  }
}
