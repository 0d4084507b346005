/*
 * Routes header-offset callbacks to the static MarketDialog.logScrollDelta and passes the offset
 * as is. The listener holds no state.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.fragment.MarketFragment;

final class MarketListenerFactory implements MarketFragment.HeaderOffsetListener {
  /**
   * Because no dialog reference is kept, one shared instance serves every caller.
   */
  private static final MarketListenerFactory INSTANCE = new MarketListenerFactory();
  private MarketListenerFactory() {
  }

  public static MarketFragment.HeaderOffsetListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onHeaderOffset(int offset) {
    MarketDialog.logScrollDelta(offset);
  }
}
