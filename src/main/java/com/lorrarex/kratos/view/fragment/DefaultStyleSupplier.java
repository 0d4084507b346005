/*
 * Returns PhoneDataTipFragment.Style.defaultStyle() on each get call through one shared stateless
 * instance, typed as a raw Supplier that returns Object.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Supplier;

final class DefaultStyleSupplier implements Supplier {
  private static final DefaultStyleSupplier INSTANCE = new DefaultStyleSupplier();

  private DefaultStyleSupplier() {
  }

  @Override public Object get() {
    return PhoneDataTipFragment.Style.defaultStyle();
  }

  public static Supplier getInstance() {
    return INSTANCE;
  }
}
