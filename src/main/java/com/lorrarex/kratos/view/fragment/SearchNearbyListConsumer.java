/*
 * Consumer that hands each list it receives to the captured fragment's showNearbyItemList.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Consumer;

import java.util.List;

final class SearchNearbyListConsumer implements Consumer {
  private final SearchFriendsNearbyFragment fragment;

  private SearchNearbyListConsumer(SearchFriendsNearbyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object value) {
    // The value must be a List, or the cast throws ClassCastException; the list is raw, so its
    // element types are not checked here.
    fragment.showNearbyItemList((List) value);
  }

  public static Consumer create(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyListConsumer(fragment);
  }

  private static Consumer newInstance(SearchFriendsNearbyFragment fragment) {
    return new SearchNearbyListConsumer(fragment);
  }
}
