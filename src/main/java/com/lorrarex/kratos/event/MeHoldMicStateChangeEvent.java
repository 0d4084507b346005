/*
 * Immutable event carrying a single boolean state flag, fixed at construction with no setter.
 */
package com.lorrarex.kratos.event;

public class MeHoldMicStateChangeEvent {
  
  private final boolean isMeHoldMic;

  public MeHoldMicStateChangeEvent(boolean isMeHoldMic) {
    this.isMeHoldMic = isMeHoldMic;
  }

  public boolean isMeHoldMic() {
    return isMeHoldMic;
  }
}
