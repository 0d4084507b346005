package com.lorrarex.kratos.presenter;

/**
 * Runnable that calls the chat detail presenter's refreshSession when run, so the refresh can be
 * queued for later.
 */
final class RefreshSessionRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private RefreshSessionRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new RefreshSessionRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.refreshSession();
  }
}
