/*
 * Consumer tied to one FlappyBirdSeatItemView that casts each argument to Map.Entry and passes it
 * to addPointItem. Every item it receives must therefore be a map entry, or the cast throws
 * ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

import java.util.Map;

final class FlappyBirdSeatAddPointItemConsumer implements Consumer {
  private final FlappyBirdSeatItemView view;

  private FlappyBirdSeatAddPointItemConsumer(FlappyBirdSeatItemView view) {
    this.view = view;
  }

  @Override
  public void accept(Object argument) {
    view.addPointItem((Map.Entry) argument);
  }

  public static Consumer create(FlappyBirdSeatItemView view) {
    return new FlappyBirdSeatAddPointItemConsumer(view);
  }

  private static Consumer newInstance(FlappyBirdSeatItemView view) {
    return new FlappyBirdSeatAddPointItemConsumer(view);
  }
}
