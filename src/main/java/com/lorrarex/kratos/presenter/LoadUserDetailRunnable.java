/*
 * Runnable that, when run, calls the chat detail presenter's disableAutoScrollOnChat; it holds
 * only the presenter reference.
 */
package com.lorrarex.kratos.presenter;

final class LoadUserDetailRunnable implements Runnable {
  private final ChatDetailPresenter presenter;

  private LoadUserDetailRunnable(ChatDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Runnable create(ChatDetailPresenter presenter) {
    return new LoadUserDetailRunnable(presenter);
  }

  @Override
  public void run() {
    presenter.disableAutoScrollOnChat();
  }
}
