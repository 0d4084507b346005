/*
 * Stateless consumer that sets the main flag on each main tag of a tag response. The selection
 * handler later relies on that flag to tell main tags apart from other tags.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

final class MarkMainTagConsumer implements com.annimon.stream.function.Consumer {
  private static final MarkMainTagConsumer INSTANCE = new MarkMainTagConsumer();

  private MarkMainTagConsumer() {}

  public static com.annimon.stream.function.Consumer getInstance() {
    return INSTANCE;
  }

  @Override public void accept(Object o) {
    NearbyPresenter.markMain((NearbyItemTag) o);
  }
}
