/*
 * Predicate that accepts a value when SearchFriendsNearbyFragment.matchesSelectItem says it
 * matches the item view captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.NearbySelectItemView;
import com.annimon.stream.function.Predicate;

final class NearbyItemFilter implements Predicate {
  /**
   * The same view is compared against every value this filter tests.
   */
  private final NearbySelectItemView view;

  private NearbyItemFilter(NearbySelectItemView view) {
    this.view = view;
  }

  @Override public boolean test(Object value) {
    // Each tested value must be an Integer, or this cast throws ClassCastException.
    return SearchFriendsNearbyFragment.matchesSelectItem(view, (Integer) value);
  }

  public static Predicate create(NearbySelectItemView view) {
    return new NearbyItemFilter(view);
  }

  private static Predicate newInstance(NearbySelectItemView view) {
    return new NearbyItemFilter(view);
  }
}
