package com.lorrarex.kratos.presenter;

/**
 * Runnable that, when run, calls the chat detail presenter's markRead and holds nothing except
 * that presenter.
 */
final class SyncApplyListRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private SyncApplyListRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new SyncApplyListRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.markRead();
  }
}
