/*
 * A deferred call: when run, it passes the boolean fixed at creation to the chat detail
 * presenter's showKeyboard, so one instance always shows or always hides.
 */
package com.lorrarex.kratos.presenter;

final class KeyboardRunnable implements Runnable {
  private final ChatDetailPresenter presenter;
  private final boolean flag;

  private KeyboardRunnable(ChatDetailPresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static Runnable create(ChatDetailPresenter presenter, boolean flag) {
    return new KeyboardRunnable(presenter, flag);
  }

  @Override
  public void run() {
    presenter.showKeyboard(flag);
  }
}
