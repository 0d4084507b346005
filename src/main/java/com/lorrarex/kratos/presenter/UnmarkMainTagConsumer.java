/*
 * Stateless consumer that clears the main flag on one tag. unmarkAndSort runs it over every tag in
 * an other-tag group before sorting that group.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

final class UnmarkMainTagConsumer implements com.annimon.stream.function.Consumer {
  private static final UnmarkMainTagConsumer INSTANCE = new UnmarkMainTagConsumer();

  private UnmarkMainTagConsumer() {}

  public static com.annimon.stream.function.Consumer getInstance() {
    return INSTANCE;
  }

  @Override public void accept(Object o) {
    NearbyPresenter.unmarkMain((NearbyItemTag) o);
  }
}
