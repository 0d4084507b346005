package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Adapts a one-argument callback to FollowAndFansFragmentPresenter.addFollowGroup, passing the
 * captured map, position and realm list along with each emitted string.
 */
final class StringKeyedConsumer implements com.a.a.a.d {
  private final FollowAndFansFragmentPresenter presenter;
  private final Map map;
  private final int position;
  private final io.realm.g realmList;
  
  private StringKeyedConsumer(FollowAndFansFragmentPresenter presenter, Map map, int position,
      io.realm.g realmList) {
    this.presenter = presenter;
    // The map is held by reference, so changes made by the caller after creation are seen when
    // accept runs.
    this.map = map;
    this.position = position;
    this.realmList = realmList;
  }
  
  public static com.a.a.a.d create(FollowAndFansFragmentPresenter presenter, Map map,
      int position, io.realm.g realmList) {
    return new StringKeyedConsumer(presenter, map, position, realmList);
  }
  
  private static com.a.a.a.d createInternal(FollowAndFansFragmentPresenter presenter, Map map,
      int position, io.realm.g realmList) {
    return new StringKeyedConsumer(presenter, map, position, realmList);
  }
  
  @Override
  public void accept(Object p1) {
    // A non-String argument fails the cast with ClassCastException before addFollowGroup is
    // reached.
    FollowAndFansFragmentPresenter.addFollowGroup(presenter, map, position, realmList,
        (java.lang.String) p1);
  }
}
