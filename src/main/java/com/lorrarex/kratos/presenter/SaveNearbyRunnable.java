/*
 * Task that stores the list in Realm through NearbyPresenter.saveToRealm. It carries the cache key
 * and the list captured when the page arrived, so a later change of tags does not redirect the
 * write.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class SaveNearbyRunnable implements Runnable {
  /**
   * true deletes the rows stored for this key before the new rows are written.
   */
  private final boolean refresh;
  private final int mainTagId;
  private final String otherIds;
  private final List nearbyList;

  private SaveNearbyRunnable(boolean refresh, int mainTagId, String otherIds, List nearbyList) {
    this.refresh = refresh;
    this.mainTagId = mainTagId;
    this.otherIds = otherIds;
    this.nearbyList = nearbyList;
  }

  public static Runnable of(boolean refresh, int mainTagId, String otherIds, List nearbyList) {
    return create(refresh, mainTagId, otherIds, nearbyList);
  }

  private static Runnable create(boolean refresh, int mainTagId, String otherIds,
      List nearbyList) {
    return new SaveNearbyRunnable(refresh, mainTagId, otherIds, nearbyList);
  }

  @Override public void run() {
    NearbyPresenter.saveToRealm(refresh, mainTagId, otherIds, nearbyList);
  }
}
