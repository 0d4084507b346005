/*
 * Wraps a SessionOwnerItemView as a View.OnClickListener; each click is handed on together with
 * the clicked view.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

/**
 * Same forwarding as SessionOwnerLayoutClickListener, also to onOwnerLayoutClick.
 */
final class SessionOwnerClickListenerB implements View.OnClickListener {
  private final SessionOwnerItemView view;

  private SessionOwnerClickListenerB(SessionOwnerItemView view) {
    this.view = view;
  }

  /**
   * Each call builds a new listener; none is cached.
   */
  public static View.OnClickListener create(SessionOwnerItemView view) {
    return new SessionOwnerClickListenerB(view);
  }

  @Override
  public void onClick(View v) {
    view.onOwnerLayoutClick(v);
  }
}
