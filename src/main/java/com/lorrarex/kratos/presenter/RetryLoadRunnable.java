package com.lorrarex.kratos.presenter;

/**
 * Runnable that, when run, calls the chat detail presenter's disableAutoScroll and holds nothing
 * except that presenter.
 */
final class RetryLoadRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private RetryLoadRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new RetryLoadRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.disableAutoScroll();
  }
}
