/*
 * Stateless supplier shared as one static instance; get returns
 * WinnerListActivity.WinnerType.defaultWinnerType().
 */
package com.lorrarex.kratos.view.activity;

import com.annimon.stream.function.Supplier;

final class WinnerTypeSupplier implements Supplier<WinnerListActivity.WinnerType> {
  private static final WinnerTypeSupplier INSTANCE = new WinnerTypeSupplier();

  private WinnerTypeSupplier() {
  }

  @Override
  public WinnerListActivity.WinnerType get() {
    // The default is looked up on each get call rather than stored, so the instance keeps no
    // state.
    return WinnerListActivity.WinnerType.defaultWinnerType();
  }

  public static Supplier<WinnerListActivity.WinnerType> getInstance() {
    return INSTANCE;
  }
}
