package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.NearbySelectItemView;
import com.stream.util.function.SeatUserPredicate;

/**
 * Tests Integer values against one item view fixed when the filter is made.
 */
final class NearbyItemFilter implements SeatUserPredicate {
  private final NearbySelectItemView view;

  private NearbyItemFilter(NearbySelectItemView view) {
    this.view = view;
  }

  @Override public boolean test(Object value) {
    // Unboxing throws on a null value, and a value of another type fails the cast.
    return SearchFriendsNearbyFragment.matchesSelectItem(view, (Integer) value);
  }

  public static SeatUserPredicate create(NearbySelectItemView view) {
    return new NearbyItemFilter(view);
  }

  private static SeatUserPredicate newInstance(NearbySelectItemView view) {
    return new NearbyItemFilter(view);
  }
}
