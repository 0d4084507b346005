/*
 * Keeps the InviteFriend and list position known when a reward request was made, so on success
 * onSuccess can hand both, with the result cast to GetDiamondResult, to
 * InvitePresenter.onRewardSuccess.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.GetDiamondResult;
import com.lorrarex.kratos.data.api.response.InviteFriend;

final class DiamondResultCallback implements SuccessCallback {
  private final InvitePresenter presenter;
  private final InviteFriend friend;
  /**
   * Fixed at creation and passed on as given; no range check happens here.
   */
  private final int position;

  private DiamondResultCallback(InvitePresenter presenter, InviteFriend friend, int position) {
    this.presenter = presenter;
    this.friend = friend;
    this.position = position;
  }

  public static SuccessCallback create(InvitePresenter presenter, InviteFriend friend, int position) {
    return new DiamondResultCallback(presenter, friend, position);
  }

  private static SuccessCallback newInstance(InvitePresenter presenter, InviteFriend friend,
      int position) {
    return new DiamondResultCallback(presenter, friend, position);
  }

  @Override public void onSuccess(Object object) {
    presenter.onRewardSuccess(friend, position, (GetDiamondResult) object);
  }
}
