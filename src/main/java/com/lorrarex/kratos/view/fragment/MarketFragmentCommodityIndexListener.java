/*
 * Receives commodity index changes from a CommodityFragment and passes each index unchanged to
 * MarketFragment.scrollHeaderTo.
 */
package com.lorrarex.kratos.view.fragment;

final class MarketFragmentCommodityIndexListener implements CommodityFragment.CommodityFragmentListener {
  private final MarketFragment fragment;

  private MarketFragmentCommodityIndexListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCommodityIndexChanged(int index) {
    // The select listener forwards the same index to scrollHeaderToOffset instead. Which listener
    // a CommodityFragment is given decides which header method runs.
    fragment.scrollHeaderTo(index);
  }

  public static CommodityFragment.CommodityFragmentListener create(MarketFragment fragment) {
    return new MarketFragmentCommodityIndexListener(fragment);
  }

  private static CommodityFragment.CommodityFragmentListener createInstance(MarketFragment fragment) {
    return new MarketFragmentCommodityIndexListener(fragment);
  }
}
