package com.lorrarex.kratos.presenter;

/**
 * Runnable that calls the chat detail presenter's reloadApplyList when run, so the reload can be
 * queued for later.
 */
final class ReloadApplyListRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private ReloadApplyListRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new ReloadApplyListRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.reloadApplyList();
  }
}
