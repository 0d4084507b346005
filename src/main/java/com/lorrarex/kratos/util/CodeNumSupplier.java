package com.lorrarex.kratos.util;

/**
 * Shared supplier used when no share target matches a code.
 */
final class CodeNumSupplier implements com.a.a.a.i {
  private static final CodeNumSupplier INSTANCE = new CodeNumSupplier();

  private CodeNumSupplier() {
  }

  public static com.a.a.a.i getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    return ShareUtils.ShareTarget._lambda$codeNumOf$420();
  }
}
