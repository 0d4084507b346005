/*
 * Adapts a SessionOwnerItemView to View.OnClickListener, passing each click and the clicked view
 * to onOwnerLayoutClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class SessionOwnerLayoutClickListener implements View.OnClickListener {
  private final SessionOwnerItemView view;

  private SessionOwnerLayoutClickListener(SessionOwnerItemView view) {
    this.view = view;
  }

  public static View.OnClickListener create(SessionOwnerItemView view) {
    return new SessionOwnerLayoutClickListener(view);
  }

  @Override
  public void onClick(View v) {
    view.onOwnerLayoutClick(v);
  }
}
