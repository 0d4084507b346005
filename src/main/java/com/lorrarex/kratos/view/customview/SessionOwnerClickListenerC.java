/*
 * Wraps a SessionOwnerItemView as a View.OnClickListener; each click is handed on together with
 * the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

/**
 * Same forwarding as SessionOwnerLayoutClickListener, also to onOwnerLayoutClick.
 */
final class SessionOwnerClickListenerC implements View.OnClickListener {
  private final SessionOwnerItemView view;

  private SessionOwnerClickListenerC(SessionOwnerItemView view) {
    this.view = view;
  }

  /**
   * Each call builds a new listener; none is cached.
   */
  public static View.OnClickListener create(SessionOwnerItemView view) {
    return new SessionOwnerClickListenerC(view);
  }

  @Override
  public void onClick(View v) {
    view.onOwnerLayoutClick(v);
  }
}
