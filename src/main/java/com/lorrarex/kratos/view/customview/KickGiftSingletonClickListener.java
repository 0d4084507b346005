/*
 * Holds no state, so the one shared instance from getInstance can serve every view; each click
 * passes the clicked view to KickGiftView.postRechargeEvent.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class KickGiftSingletonClickListener implements View.OnClickListener {
  private static final KickGiftSingletonClickListener INSTANCE = new KickGiftSingletonClickListener();

  private KickGiftSingletonClickListener() {
  }

  @Override
  public void onClick(View v) {
    KickGiftView.postRechargeEvent(v);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
