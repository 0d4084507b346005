package com.lorrarex.kratos.presenter;

/**
 * Runnable that calls the chat detail presenter's refreshGroup when run, so the refresh can be
 * queued for later.
 */
final class RefreshGroupRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private RefreshGroupRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new RefreshGroupRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.refreshGroup();
  }
}
