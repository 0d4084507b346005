package com.lorrarex.kratos.view.customview;

/**
 * Stateless function, shared as one instance, that maps a String through stringValue.
 */
final class SeatItemStringValueFunction implements com.a.a.a.e {
  private static final SeatItemStringValueFunction instance =
      new SeatItemStringValueFunction();

  private SeatItemStringValueFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.stringValue((String) o);
  }

  public static com.a.a.a.e getInstance() {
    return instance;
  }
}
