/*
 * Each instance fixes one UserDetailInfo and compares it against whichever element the stream
 * hands to test.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.VipResponse;

/**
 * Predicate that tests whether a VipResponse matches the captured user's info, by delegating to
 * PopularUsersItemView.isSameVipLevel.
 */
final class PopularUsersVipPredicate implements com.annimon.stream.function.Predicate {
  private final UserDetailInfo info;

  private PopularUsersVipPredicate(UserDetailInfo info) {
    this.info = info;
  }

  public static com.annimon.stream.function.Predicate create(UserDetailInfo info) {
    return new PopularUsersVipPredicate(info);
  }

  private static com.annimon.stream.function.Predicate createInternal(UserDetailInfo info) {
    return new PopularUsersVipPredicate(info);
  }

  @Override
  public boolean test(Object arg) {
    // Predicate is used as a raw type, so arg is an Object; the cast throws ClassCastException for
    // any element that is not a VipResponse, while a null element reaches isSameVipLevel
    // unchanged.
    return PopularUsersItemView.isSameVipLevel(info, (VipResponse) arg);
  }
}
