/*
 * Orders follow-group keys by casting both to String and deferring to the presenter's static
 * compareGroupKeys, so the ordering rule lives in the presenter.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class FollowGroupKeyComparator implements Comparator {
  /**
   * getInstance always returns this one stateless instance.
   */
  private static final FollowGroupKeyComparator INSTANCE = new FollowGroupKeyComparator();
  
  private FollowGroupKeyComparator() {}
  
  public static Comparator getInstance() {
    return INSTANCE;
  }
  
  @Override
  public int compare(Object firstKey, Object secondKey) {
    return FollowAndFansFragmentPresenter.compareGroupKeys((java.lang.String) firstKey, (java.lang.String) secondKey);
  }
}
