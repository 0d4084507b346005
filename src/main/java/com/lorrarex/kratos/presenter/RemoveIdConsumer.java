/*
 * Consumer bound to a presenter that removes each given Integer from its selected other ids. The
 * selection handler uses it to drop ids that belong to the same group as a newly chosen tag.
 */
package com.lorrarex.kratos.presenter;

final class RemoveIdConsumer implements com.annimon.stream.function.Consumer {
  private final NearbyPresenter presenter;

  private RemoveIdConsumer(NearbyPresenter presenter) {
    this.presenter = presenter;
  }

  public static com.annimon.stream.function.Consumer of(NearbyPresenter presenter) {
    return create(presenter);
  }

  private static com.annimon.stream.function.Consumer create(NearbyPresenter presenter) {
    return new RemoveIdConsumer(presenter);
  }

  @Override public void accept(Object o) {
    presenter.removeOtherId((Integer) o);
  }
}
