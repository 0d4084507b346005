package com.lorrarex.kratos.game.SlotMachine;

/**
 * Despite its name, this combines two Integers through addPoints rather than ordering them; a null
 * argument unboxes only inside addPoints.
 */
final class IntegerComparator implements com.a.a.a.b {
  private IntegerComparator() {
  }

  @Override
  public Object a(Object first, Object second) {
    return BlackJackSeatItemView.addPoints((Integer) first, (Integer) second);
  }

  public static com.a.a.a.b getInstance() {
    return INSTANCE;
  }

  private static final IntegerComparator INSTANCE = new IntegerComparator();
}
