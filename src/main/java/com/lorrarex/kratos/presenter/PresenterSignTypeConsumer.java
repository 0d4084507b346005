package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.SystemIconSignType;

/**
 * Clears the sign icon for each sign type it is given; holds only the presenter.
 */
final class PresenterSignTypeConsumer implements com.a.a.a.d {

  private final MainTabPageActivityPresenter arg$1;

  private PresenterSignTypeConsumer(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static com.a.a.a.d create(MainTabPageActivityPresenter arg$1) {
    return new PresenterSignTypeConsumer(arg$1);
  }

  private static com.a.a.a.d newInstance(MainTabPageActivityPresenter arg$1) {
    return new PresenterSignTypeConsumer(arg$1);
  }

  /**
   * Each accepted element must be a SystemIconSignType or the cast throws.
   */
  @Override
  public void accept(Object arg0) {
    arg$1.clearSignIcon((SystemIconSignType) arg0);
  }
}
