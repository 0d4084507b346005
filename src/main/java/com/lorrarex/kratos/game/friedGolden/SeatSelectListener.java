/*
 * Adapts the fragment to BullSeatItemView.BetCallback by forwarding every selected index to
 * fragment.onRobSelected.
 */
package com.lorrarex.kratos.game.friedGolden;

final class SeatSelectListener implements BullSeatItemView.BetCallback {
  private final LiveFriedGoldenFragment fragment;

  private SeatSelectListener(LiveFriedGoldenFragment fragment) {
    this.fragment = fragment;
  }

  public static BullSeatItemView.BetCallback newInstance(LiveFriedGoldenFragment fragment) {
    return new SeatSelectListener(fragment);
  }

  /**
   * The index is passed through as given, with no range check here.
   */
  @Override
  public void onBetSelected(int index) {
    fragment.onRobSelected(index);
  }
}
