/*
 * Singleton comparator for the tags inside each other-tag group. It orders them by sort value,
 * descending, through NearbyPresenter.compareTagSort, and unmarkAndSort applies it in place.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

import java.util.Comparator;

final class TagSortComparator implements Comparator {
  private static final TagSortComparator INSTANCE = new TagSortComparator();

  private TagSortComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override public int compare(Object o, Object o1) {
    return NearbyPresenter.compareTagSort((NearbyItemTag) o, (NearbyItemTag) o1);
  }
}
