/*
 * Turns a view click into a call on the chat detail presenter: each click passes the clicked view
 * to onDialogConfirm, and create is the only way to build an instance.
 */
package com.lorrarex.kratos.presenter;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
  private final ChatDetailPresenter presenter;

  private ApplyClickListener(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(ChatDetailPresenter presenter) {
    return new ApplyClickListener(presenter);
  }

  @Override
  public void onClick(View v) {
    presenter.onDialogConfirm(v);
  }
}
