/*
 * Consumer that captures a position and passes it, with each item view it receives, to
 * SearchFriendsNearbyFragment.selectItemAtPosition.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.NearbySelectItemView;
import com.annimon.stream.function.Consumer;

final class NearbyPositionConsumer implements Consumer {
  /**
   * Set once at creation, so every item view this consumer sees is checked against the same
   * position.
   */
  private final int position;

  private NearbyPositionConsumer(int position) {
    this.position = position;
  }

  @Override public void accept(Object value) {
    // The value must be a NearbySelectItemView, or the cast throws ClassCastException.
    SearchFriendsNearbyFragment.selectItemAtPosition(position, (NearbySelectItemView) value);
  }

  public static Consumer create(int position) {
    return new NearbyPositionConsumer(position);
  }

  private static Consumer newInstance(int position) {
    return new NearbyPositionConsumer(position);
  }
}
