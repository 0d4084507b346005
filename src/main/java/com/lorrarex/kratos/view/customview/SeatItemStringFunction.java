package com.lorrarex.kratos.view.customview;

/**
 * Stateless function, shared as one instance, that maps a String through letter.
 */
final class SeatItemStringFunction implements com.a.a.a.e {
  private static final SeatItemStringFunction instance =
      new SeatItemStringFunction();

  private SeatItemStringFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.letter((String) o);
  }

  public static com.a.a.a.e getInstance() {
    return instance;
  }
}
