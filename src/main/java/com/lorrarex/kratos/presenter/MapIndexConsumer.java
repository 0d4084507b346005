/*
 * On success, casts the result to Map and forwards it, with the index and size captured at
 * creation, to the presenter's static saveFollowGroups.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

final class MapIndexConsumer implements SuccessCallback {
  private final FollowAndFansFragmentPresenter presenter;
  /**
   * Index and size are stored as given with no range check here, so any bounds rule belongs to
   * saveFollowGroups.
   */
  private final int index;
  private final int size;
  
  private MapIndexConsumer(FollowAndFansFragmentPresenter presenter, int index, int size) {
    this.presenter = presenter;
    this.index = index;
    this.size = size;
  }
  
  public static SuccessCallback create(FollowAndFansFragmentPresenter presenter,
      int index, int size) {
    return new MapIndexConsumer(presenter, index, size);
  }
  
  private static SuccessCallback createInternal(FollowAndFansFragmentPresenter presenter,
      int index, int size) {
    return new MapIndexConsumer(presenter, index, size);
  }
  
  @Override
  public void onSuccess(Object p1) {
    FollowAndFansFragmentPresenter.saveFollowGroups(presenter, index, size, (Map) p1);
  }
}
