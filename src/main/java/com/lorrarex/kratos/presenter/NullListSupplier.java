/*
 * Supplier that returns null through NearbyPresenter.nullList. It is the orElseGet fallback when
 * no tag group contains the selected tag.
 */
package com.lorrarex.kratos.presenter;

final class NullListSupplier implements com.annimon.stream.function.Supplier {
  private static final NullListSupplier INSTANCE = new NullListSupplier();

  private NullListSupplier() {}

  public static com.annimon.stream.function.Supplier getInstance() {
    return INSTANCE;
  }

  @Override public Object get() {
    return NearbyPresenter.nullList();
  }
}
