/*
 * Relays a month chosen in MonthViewPager to LiveStatisticsFragment.selectMonth, passing the month
 * value through untouched; no range check happens here.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.MonthViewPager;

final class LiveStatisticsMonthPageListener implements MonthViewPager.OnMonthDateSelectedListener {
  private final LiveStatisticsFragment fragment;

  private LiveStatisticsMonthPageListener(LiveStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(int month) {
    fragment.selectMonth(month);
  }

  /**
   * Factory; the constructor is private.
   */
  public static MonthViewPager.OnMonthDateSelectedListener create(LiveStatisticsFragment fragment
      ) {
    return new LiveStatisticsMonthPageListener(fragment);
  }
}
