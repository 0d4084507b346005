/*
 * Maps each String to SeatItemView.letter of that string. It holds no state, so getInstance
 * returns one shared instance.
 */
package com.lorrarex.kratos.view.customview;

final class SeatItemStringFunction implements com.annimon.stream.function.Function {
  private static final SeatItemStringFunction instance =
      new SeatItemStringFunction();

  private SeatItemStringFunction() {
  }

  @Override
  public Object apply(Object o) {
    return SeatItemView.letter((String) o);
  }

  public static com.annimon.stream.function.Function getInstance() {
    return instance;
  }
}
