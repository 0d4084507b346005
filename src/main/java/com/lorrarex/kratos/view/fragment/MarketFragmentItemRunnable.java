/*
 * Delays MarketFragment.onBlurReady for a position fixed at creation, so each queued runnable
 * reports its own position.
 */
package com.lorrarex.kratos.view.fragment;

final class MarketFragmentItemRunnable implements Runnable {
  private final MarketFragment fragment;

  /**
   * Captured as a value, so later changes elsewhere cannot alter what run passes on.
   */
  private final int position;

  private MarketFragmentItemRunnable(MarketFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {
    fragment.onBlurReady(position);
  }

  public static Runnable create(MarketFragment fragment, int position) {
    return new MarketFragmentItemRunnable(fragment, position);
  }

  private static Runnable createInstance(MarketFragment fragment, int position) {
    return new MarketFragmentItemRunnable(fragment, position);
  }
}
