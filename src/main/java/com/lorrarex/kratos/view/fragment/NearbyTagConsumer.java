/*
 * Consumer that asks the captured fragment to add a view for each tag it receives into one
 * captured LinearLayout.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.LinearLayout;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;
import com.annimon.stream.function.Consumer;

final class NearbyTagConsumer implements Consumer {
  private final SearchFriendsNearbyFragment fragment;

  /**
   * Every accepted tag targets this same container, so a new consumer is needed to fill a
   * different layout.
   */
  private final LinearLayout layout;

  private NearbyTagConsumer(SearchFriendsNearbyFragment fragment, LinearLayout layout) {
    this.fragment = fragment;
    this.layout = layout;
  }

  @Override public void accept(Object value) {
    // Each value must be a NearbyItemTag, or the cast throws ClassCastException before the
    // fragment is called.
    fragment.addTagView(layout, (NearbyItemTag) value);
  }

  public static Consumer create(SearchFriendsNearbyFragment fragment, LinearLayout layout) {
    return new NearbyTagConsumer(fragment, layout);
  }

  private static Consumer newInstance(SearchFriendsNearbyFragment fragment, LinearLayout layout) {
    return new NearbyTagConsumer(fragment, layout);
  }
}
