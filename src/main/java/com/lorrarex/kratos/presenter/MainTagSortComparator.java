/*
 * Singleton comparator that sorts main tags by their sort value in descending order through
 * NearbyPresenter.compareMainTagSort. handleTagResponse applies it in place to the main tag list
 * of a response.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.NearbyItemTag;

import java.util.Comparator;

final class MainTagSortComparator implements Comparator {
  private static final MainTagSortComparator INSTANCE = new MainTagSortComparator();

  private MainTagSortComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override public int compare(Object o, Object o1) {
    return NearbyPresenter.compareMainTagSort((NearbyItemTag) o, (NearbyItemTag) o1);
  }
}
