/*
 * Singleton comparator that orders Integer ids ascending by delegating to
 * NearbyPresenter.compareIds, so joinIds always joins ids in the same order.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class IdAscComparator implements Comparator {
  private static final IdAscComparator INSTANCE = new IdAscComparator();

  private IdAscComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override public int compare(Object o, Object o1) {
    return NearbyPresenter.compareIds((Integer) o, (Integer) o1);
  }
}
