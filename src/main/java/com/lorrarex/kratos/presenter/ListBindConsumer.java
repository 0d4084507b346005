/*
 * When the data client reports success, casts the result to List and passes it to the presenter's
 * static onFansLoaded together with the position captured when this callback was created.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ListBindConsumer implements SuccessCallback {
  private final FollowAndFansFragmentPresenter presenter;
  /**
   * Captured at creation and passed back unchanged, so the presenter learns which position the
   * result belongs to.
   */
  private final int position;
  
  private ListBindConsumer(FollowAndFansFragmentPresenter presenter, int position) {
    this.presenter = presenter;
    this.position = position;
  }
  
  public static SuccessCallback create(FollowAndFansFragmentPresenter presenter,
      int position) {
    return new ListBindConsumer(presenter, position);
  }
  
  private static SuccessCallback createInternal(FollowAndFansFragmentPresenter presenter,
      int position) {
    return new ListBindConsumer(presenter, position);
  }
  
  @Override
  public void onSuccess(Object p1) {
    FollowAndFansFragmentPresenter.onFansLoaded(presenter, position,
        (List) p1);
  }
}
