package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.Attitudes;

/**
 * Stateless, so one shared instance maps each Attitudes item to its attitude.
 */
final class AttitudeMapper implements com.a.a.a.e {
  private static final AttitudeMapper INSTANCE = new AttitudeMapper();

  private AttitudeMapper() {
  }

  public static com.a.a.a.e get() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object item) {
    return ((Attitudes)item).getAttitude();
  }
}
