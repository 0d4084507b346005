/*
 * Title listener for GameWinnerListFragment that keeps a WinnerListActivity. It passes the
 * activity, with each new title string, to WinnerListActivity.access$3700.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;

final class WinnerListFragmentListener implements GameWinnerListFragment.TitleListener {
  private final WinnerListActivity activity;

  private WinnerListFragmentListener(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleChanged(String firstPosition) {
    // The string arrives in a parameter named firstPosition and is forwarded unchanged, null
    // included. The activity is passed explicitly because the receiving method is static.
    WinnerListActivity.access$3700(activity, firstPosition);
  }

  public static GameWinnerListFragment.TitleListener newInstance(WinnerListActivity activity) {
    return new WinnerListFragmentListener(activity);
  }

  private static GameWinnerListFragment.TitleListener create(WinnerListActivity activity) {
    return new WinnerListFragmentListener(activity);
  }
}
