/*
 * Two-argument function that casts its inputs to a String and an Integer and returns
 * StoryPraiseView.access$3700 of them; get returns the one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class StoryPraiseViewBiFunction implements BiFunction {
  private static final StoryPraiseViewBiFunction INSTANCE = new StoryPraiseViewBiFunction();

  private StoryPraiseViewBiFunction() {
  }

  public static BiFunction get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object first, Object second) {
    return StoryPraiseView.access$3700((String)first, (Integer)second);
  }
}
