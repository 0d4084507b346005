/*
 * Relays a WeekViewPager date selection to LiveStatisticsFragment.selectDay and keeps the argument
 * order: the page index first, then the day index.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.WeekViewPager;

final class LiveStatisticsWeekPageListener implements WeekViewPager.OnDateSelectedListener {
  private final LiveStatisticsFragment fragment;

  private LiveStatisticsWeekPageListener(LiveStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(int pageIndex, int dayIndex) {
    fragment.selectDay(pageIndex, dayIndex);
  }

  /**
   * Factory; the constructor is private.
   */
  public static WeekViewPager.OnDateSelectedListener create(LiveStatisticsFragment fragment) {
    return new LiveStatisticsWeekPageListener(fragment);
  }
}
