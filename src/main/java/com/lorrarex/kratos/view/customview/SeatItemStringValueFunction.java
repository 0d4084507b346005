/*
 * Maps each String to SeatItemView.stringValue of it. It holds no state, so the same instance is
 * returned by every getInstance call.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemStringValueFunction implements com.annimon.stream.function.Function {
  private static final SeatItemStringValueFunction instance =
      new SeatItemStringValueFunction();

  private SeatItemStringValueFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.stringValue((String) o);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }
}
