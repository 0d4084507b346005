/*
 * Single shared Supplier whose get returns, on each call, whatever
 * ShareUtils.ShareTarget._lambda$codeNumOf$420 yields.
 */
package com.lorrarex.kratos.util;

final class CodeNumSupplier implements com.annimon.stream.function.Supplier {
  private static final CodeNumSupplier INSTANCE = new CodeNumSupplier();

  private CodeNumSupplier() {
  }

  public static com.annimon.stream.function.Supplier getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return ShareUtils.ShareTarget._lambda$codeNumOf$420();
  }
}
