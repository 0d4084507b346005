/*
 * A deferred call: when run, it passes the boolean fixed at creation to the chat detail
 * presenter's showGiftPanel, so one instance always shows or always hides.
 */
package com.lorrarex.kratos.presenter;

final class GiftPanelRunnable implements Runnable {
  private final ChatDetailPresenter presenter;
  private final boolean flag;

  private GiftPanelRunnable(ChatDetailPresenter presenter, boolean flag) {
    this.presenter = presenter;
    this.flag = flag;
  }

  public static Runnable create(ChatDetailPresenter presenter, boolean flag) {
    return new GiftPanelRunnable(presenter, flag);
  }

  @Override
  public void run() {
    presenter.showGiftPanel(flag);
  }
}
