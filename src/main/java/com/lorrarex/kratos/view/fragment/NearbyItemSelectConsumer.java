/*
 * Consumer that hands each item view it receives, together with the list captured at creation, to
 * SearchFriendsNearbyFragment.updateSelectedText.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.NearbySelectItemView;
import com.annimon.stream.function.Consumer;

import java.util.List;

final class NearbyItemSelectConsumer implements Consumer {
  /**
   * The same list goes with every accepted view.
   */
  private final List items;

  private NearbyItemSelectConsumer(List items) {
    this.items = items;
  }

  @Override public void accept(Object value) {
    // Each accepted value must be a NearbySelectItemView, or the cast throws ClassCastException.
    SearchFriendsNearbyFragment.updateSelectedText(items, (NearbySelectItemView) value);
  }

  public static Consumer create(List items) {
    return new NearbyItemSelectConsumer(items);
  }

  private static Consumer newInstance(List items) {
    return new NearbyItemSelectConsumer(items);
  }
}
