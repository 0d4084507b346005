/*
 * Matches ShareUtils.ShareTarget values whose code field equals the number given to of. An
 * argument of any other type makes test throw ClassCastException.
 */
package com.lorrarex.kratos.util;

final class CodeNumPredicate implements com.annimon.stream.function.Predicate {
  private final int code;

  private CodeNumPredicate(int code) {
    this.code = code;
  }

  public static com.annimon.stream.function.Predicate of(int code) {
    return new CodeNumPredicate(code);
  }

  @Override
  public boolean test(Object shareTarget) {
    return ((com.lorrarex.kratos.util.ShareUtils.ShareTarget) shareTarget).code == code;
  }
}
