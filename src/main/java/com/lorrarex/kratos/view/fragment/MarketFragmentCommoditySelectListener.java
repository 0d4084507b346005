/*
 * Implements the same CommodityFragment listener interface as the index listener, but forwards
 * each changed index to MarketFragment.scrollHeaderToOffset.
 */
package com.lorrarex.kratos.view.fragment;

final class MarketFragmentCommoditySelectListener implements CommodityFragment.CommodityFragmentListener {
  private final MarketFragment fragment;

  private MarketFragmentCommoditySelectListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCommodityIndexChanged(int index) {
    // The int passes through as is, with no bounds check here, so scrollHeaderToOffset receives
    // whatever index the CommodityFragment reports.
    fragment.scrollHeaderToOffset(index);
  }

  public static CommodityFragment.CommodityFragmentListener create(MarketFragment fragment) {
    return new MarketFragmentCommoditySelectListener(fragment);
  }

  private static CommodityFragment.CommodityFragmentListener createInstance(MarketFragment fragment) {
    return new MarketFragmentCommoditySelectListener(fragment);
  }
}
