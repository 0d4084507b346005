/*
 * Consumer that removes each Integer key it receives from the wrapped SparseArray.
 * collectGenericActiveBettors runs it after its loop so removals do not shift indexes.
 */
package com.lorrarex.kratos.game;

import android.util.SparseArray;

import com.annimon.stream.function.Consumer;

final class SparseBetRemover implements Consumer {
  private final SparseArray bets;

  private SparseBetRemover(SparseArray bets) {
    this.bets = bets;
  }

  public static Consumer ofBetArray(SparseArray bets) {
    return fromBetArray(bets);
  }

  private static Consumer fromBetArray(SparseArray bets) {
    return new SparseBetRemover(bets);
  }

  @Override
  public void accept(Object key) {
    this.bets.remove(((Integer) key).intValue());
  }
}
