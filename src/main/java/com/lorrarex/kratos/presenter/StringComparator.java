/*
 * One shared stateless Comparator that casts both operands to String and leaves the ordering to
 * the static compareFollowKeys.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class StringComparator implements Comparator {

  private static final StringComparator instance = new StringComparator();

  private StringComparator() {
  }

  public static Comparator getInstance() {
    return instance;
  }

  @Override
  public int compare(Object left, Object right) {
    // The sort order, including how ties are handled, is whatever compareFollowKeys returns.
    return MainTabPageActivityPresenter.compareFollowKeys((String) left, (String) right);
  }
}
