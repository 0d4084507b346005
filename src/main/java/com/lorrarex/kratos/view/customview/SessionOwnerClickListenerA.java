package com.lorrarex.kratos.view.customview;

import android.view.View;

/**
 * Forwards the click, with the clicked view, to onOwnerLayoutClick.
 */
final class SessionOwnerClickListenerA implements View.OnClickListener {
  private final SessionOwnerItemView view;

  private SessionOwnerClickListenerA(SessionOwnerItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(SessionOwnerItemView view) {
    return new SessionOwnerClickListenerA(view);
  }

  @Override
  public void onClick(View v) {
    view.onOwnerLayoutClick(v);
  }
}
