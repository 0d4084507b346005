/*
 * Binds eighteen views of the LiveStatisticsFragment layout into its fields: the day and month
 * tabs, the week and month pagers, two ViewPager containers, a month RecyclerView and the summary
 * count texts. The constructor resolves them all eagerly against source. unbind nulls the same
 * eighteen fields and drops the target, so a repeated call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.MonthViewPager;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;
import com.lorrarex.kratos.view.customview.WeekViewPager;

/**
 * The type bound lets the same binding serve LiveStatisticsFragment subclasses, whose inherited
 * fields are filled the same way.
 */
public class LiveStatisticsFragmentBinding<T extends LiveStatisticsFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Every lookup is required. If any id is missing from source, or a view is of another type,
   * construction fails and names the field, so the fragment never runs with a partial set.
   */
  public LiveStatisticsFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    // The only untyped lookup here, so viewStatusBar stays a plain View.
    target.viewStatusBar = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.textviewRightTitle = finder.findRequiredViewAsType(source, R.id.textview_right_title, "field 'textviewRightTitle'", TextView.class);
    target.textviewTabDay = finder.findRequiredViewAsType(source, R.id.textview_tab_day, "field 'textviewTabDay'", NormalTypeFaceTextView.class);
    target.textviewTabMonth = finder.findRequiredViewAsType(source, R.id.textview_tab_month, "field 'textviewTabMonth'", NormalTypeFaceTextView.class);
    target.viewPagerWeek = finder.findRequiredViewAsType(source, R.id.viewPager_week, "field 'viewPagerWeek'", WeekViewPager.class);
    target.textviewSelectDate = finder.findRequiredViewAsType(source, R.id.textview_selectDate, "field 'textviewSelectDate'", TextView.class);
    // These ids do not match the field names, because the live_ prefix is dropped. Renaming a
    // field or an id therefore means changing this line, not only the layout.
    target.dayRecyclerviewContainer = finder.findRequiredViewAsType(source, R.id.live_day_recyclerview_container, "field 'dayRecyclerviewContainer'", ViewPager.class);
    target.monthRecyclerviewContainer = finder.findRequiredViewAsType(source, R.id.live_month_recyclerview_container, "field 'monthRecyclerviewContainer'", ViewPager.class);
    target.monthRecyclerview = finder.findRequiredViewAsType(source, R.id.live_month_recyclerview, "field 'monthRecyclerview'", RecyclerView.class);
    target.layoutWeek = finder.findRequiredViewAsType(source, R.id.layout_week, "field 'layoutWeek'", LinearLayout.class);
    target.viewPagerMonth = finder.findRequiredViewAsType(source, R.id.viewPager_month, "field 'viewPagerMonth'", MonthViewPager.class);
    target.layoutMonth = finder.findRequiredViewAsType(source, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    target.textviewPerfectLiveCount = finder.findRequiredViewAsType(source, R.id.textview_perfect_live_count, "field 'textviewPerfectLiveCount'", NumBoldTextView.class);
    target.textviewDurationHour = finder.findRequiredViewAsType(source, R.id.textview_duration_hour, "field 'textviewDurationHour'", NumBoldTextView.class);
    target.textviewFansCount = finder.findRequiredViewAsType(source, R.id.textview_fans_count, "field 'textviewFansCount'", NumBoldTextView.class);
    target.textviewMeipiaoCount = finder.findRequiredViewAsType(source, R.id.textview_meipiao_count, "field 'textviewMeipiaoCount'", NumBoldTextView.class);
    target.layoutMonthData = finder.findRequiredViewAsType(source, R.id.layout_month_data, "field 'layoutMonthData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the constructor's order, so the fragment holds no view references once
    // its view is torn down.
    target.backIcon = null;
    target.viewStatusBar = null;
    target.textviewRightTitle = null;
    target.textviewTabDay = null;
    target.textviewTabMonth = null;
    target.viewPagerWeek = null;
    target.textviewSelectDate = null;
    target.dayRecyclerviewContainer = null;
    target.monthRecyclerviewContainer = null;
    target.monthRecyclerview = null;
    target.layoutWeek = null;
    target.viewPagerMonth = null;
    target.layoutMonth = null;
    target.textviewPerfectLiveCount = null;
    target.textviewDurationHour = null;
    target.textviewFansCount = null;
    target.textviewMeipiaoCount = null;
    target.layoutMonthData = null;

    // Done after the fields are cleared, which arms the guard above.
    this.target = null;
  }
}
