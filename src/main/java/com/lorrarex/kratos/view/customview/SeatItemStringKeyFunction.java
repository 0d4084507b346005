/*
 * Maps each String to SeatItemView.stringKey of it. It is stateless, so a single instance from
 * getInstance is shared.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemStringKeyFunction implements com.annimon.stream.function.Function {
  private static final SeatItemStringKeyFunction instance =
      new SeatItemStringKeyFunction();

  private SeatItemStringKeyFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.stringKey((String) o);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }
}
