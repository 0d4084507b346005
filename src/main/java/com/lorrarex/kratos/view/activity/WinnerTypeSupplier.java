package com.lorrarex.kratos.view.activity;

import com.annimon.stream.function.Supplier;

/**
 * Stateless supplier shared as one instance; every get call delegates to the WinnerType helper.
 */
final class WinnerTypeSupplier implements Supplier {
  private static final WinnerTypeSupplier INSTANCE = new WinnerTypeSupplier();

  private WinnerTypeSupplier() {
  }

  @Override
  public Object get() {
    return WinnerListActivity.WinnerType._lambda$codeNumOf$506();
  }

  public static Supplier getInstance() {
    return INSTANCE;
  }
}
