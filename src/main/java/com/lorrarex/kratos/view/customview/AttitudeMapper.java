/*
 * Maps an Attitudes item to its attitude value for a stream map step; get always returns the one
 * shared instance, since the mapper keeps no state.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

final class AttitudeMapper implements com.annimon.stream.function.Function {
  private static final AttitudeMapper INSTANCE = new AttitudeMapper();

  private AttitudeMapper() {
  }

  public static com.annimon.stream.function.Function get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object item) {
    // The cast throws ClassCastException if the stream holds anything other than Attitudes.
    return ((Attitudes)item).getAttitude();
  }
}
