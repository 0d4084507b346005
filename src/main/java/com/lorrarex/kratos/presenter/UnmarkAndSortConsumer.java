/*
 * Stateless consumer applied to each other-tag group of a tag response. It clears the main flag on
 * every tag in the group and then sorts the group by sort value, descending.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class UnmarkAndSortConsumer implements com.annimon.stream.function.Consumer {
  private static final UnmarkAndSortConsumer INSTANCE = new UnmarkAndSortConsumer();

  private UnmarkAndSortConsumer() {}

  public static com.annimon.stream.function.Consumer getInstance() {
    return INSTANCE;
  }
  @Override public void accept(Object o) {
    NearbyPresenter.unmarkAndSort((List) o);
  }
}
