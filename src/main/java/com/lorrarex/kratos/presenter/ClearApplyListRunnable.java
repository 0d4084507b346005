/*
 * Runnable that calls the chat detail presenter's clearApplyList when run, so that call can be
 * queued and executed later.
 */
package com.lorrarex.kratos.presenter;

final class ClearApplyListRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private ClearApplyListRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new ClearApplyListRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.clearApplyList();
  }
}
