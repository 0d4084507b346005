package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.WeekViewPager;

/**
 * Forwards the week pager's scroll position to the fragment's selectDay.
 */
final class LiveStatisticsWeekPageListener implements WeekViewPager.OnWeekPageScrolledListener {
  private final LiveStatisticsFragment fragment;

  private LiveStatisticsWeekPageListener(LiveStatisticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onWeekPageScrolled(int pageIndex, int dayIndex) {
    // Both indices are passed through unchanged, in the same order.
    fragment.selectDay(pageIndex, dayIndex);
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static WeekViewPager.OnWeekPageScrolledListener create(LiveStatisticsFragment fragment) {
    return new LiveStatisticsWeekPageListener(fragment);
  }
}
