package com.lorrarex.kratos.presenter;

/**
 * A deferred call: when run, it passes the boolean fixed at creation to the chat detail
 * presenter's setPanelVisible, and the value cannot change after create.
 */
final class ApplyStateRunnable implements Runnable {
  private final ChatDetailPresenter presenter;
  private final boolean flag;

  private ApplyStateRunnable(ChatDetailPresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static Runnable create(ChatDetailPresenter presenter, boolean flag) {
    return new ApplyStateRunnable(presenter, flag);
  }

  @Override
  public void run() {
    presenter.setPanelVisible(flag);
  }
}
