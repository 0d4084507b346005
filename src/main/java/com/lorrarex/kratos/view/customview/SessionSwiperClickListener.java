/*
 * Forwards a click to GroupSessionDetailItemView.openChat on the item captured by create, passing
 * the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SessionSwiperClickListener implements View.OnClickListener {
  private final GroupSessionDetailItemView view;

  private SessionSwiperClickListener(GroupSessionDetailItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(GroupSessionDetailItemView view) {
    return new SessionSwiperClickListener(view);
  }

  private static View.OnClickListener createHelper(GroupSessionDetailItemView view) {
    return new SessionSwiperClickListener(view);
  }

  @Override
  public void onClick(View v) {
    // There are no checks here; openChat receives the exact view that was clicked.
    view.openChat(v);
  }
}
