/*
 * Stream Consumer that casts each element to String and calls the presenter's static
 * addFollowGroup with it, plus the map, position and Realm captured at creation.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class StringKeyedConsumer implements com.annimon.stream.function.Consumer {
  private final FollowAndFansFragmentPresenter presenter;
  /**
   * The same Map reference goes to every call, so all elements accepted by one instance share one
   * map.
   */
  private final Map map;
  private final int position;
  /**
   * Stored only; this class neither opens nor closes the Realm, so its lifetime stays with the
   * code that created the consumer.
   */
  private final io.realm.Realm realmList;
  
  private StringKeyedConsumer(FollowAndFansFragmentPresenter presenter, Map map, int position,
      io.realm.Realm realmList) {
    this.presenter = presenter;
    this.map = map;
    this.position = position;
    this.realmList = realmList;
  }
  
  public static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter, Map map,
      int position, io.realm.Realm realmList) {
    return new StringKeyedConsumer(presenter, map, position, realmList);
  }
  
  private static com.annimon.stream.function.Consumer createInternal(FollowAndFansFragmentPresenter presenter, Map map,
      int position, io.realm.Realm realmList) {
    return new StringKeyedConsumer(presenter, map, position, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    FollowAndFansFragmentPresenter.addFollowGroup(presenter, map, position, realmList,
        (java.lang.String) p1);
  }
}
