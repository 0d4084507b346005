/*
 * Consumer that removes each Integer key it receives from the wrapped SparseArray, and leaves the
 * array unchanged for a missing key. collectActiveBettors feeds it ids after its loop.
 */
package com.lorrarex.kratos.game;

import android.util.SparseArray;

import com.annimon.stream.function.Consumer;

final class BettingResponseRemover implements Consumer {
  private final SparseArray bets;

  private BettingResponseRemover(SparseArray bets) {
    this.bets = bets;
  }

  public static Consumer ofBetArray(SparseArray bets) {
    return fromBetArray(bets);
  }

  private static Consumer fromBetArray(SparseArray bets) {
    return new BettingResponseRemover(bets);
  }

  @Override
  public void accept(Object key) {
    this.bets.remove(((Integer) key).intValue());
  }
}
