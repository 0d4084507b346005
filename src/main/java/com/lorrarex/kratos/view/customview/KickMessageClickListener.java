/*
 * Click listener bound to one RealmKickMessage that, on each click, passes the message and the
 * clicked view to the static KickGiftView.postSendKickPresentEvent; it holds no item view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.realm.RealmKickMessage;

final class KickMessageClickListener implements View.OnClickListener {
  private final RealmKickMessage message;

  private KickMessageClickListener(RealmKickMessage message) {
    this.message = message;
  }

  @Override
  public void onClick(View v) {
    KickGiftView.postSendKickPresentEvent(message, v);
  }

  public static View.OnClickListener create(RealmKickMessage message) {
    return new KickMessageClickListener(message);
  }

  private static View.OnClickListener newInstance(RealmKickMessage message) {
    return new KickMessageClickListener(message);
  }
}
