package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NumBoldTextView;

/**
 * Binds the view fields of LiveStatisticsFragment1 from its layout and clears them again on unbind.
 */
public class LiveStatisticsFragment1Unbinder<T extends LiveStatisticsFragment1> implements Unbinder {
  protected T target;

  public LiveStatisticsFragment1Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.viewStatusBar = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.textviewRightTitle = finder.findRequiredViewAsType(source, R.id.textview_right_title, "field 'textviewRightTitle'", TextView.class);
    target.layoutTask = finder.findRequiredViewAsType(source, R.id.layout_task, "field 'layoutTask'", LinearLayout.class);
    target.textviewAllIncome = finder.findRequiredViewAsType(source, R.id.textview_all_income, "field 'textviewAllIncome'", NumBoldTextView.class);
    target.textviewMonthIncome = finder.findRequiredViewAsType(source, R.id.textview_month_income, "field 'textviewMonthIncome'", NumBoldTextView.class);
    target.textviewTodayIncome = finder.findRequiredViewAsType(source, R.id.textview_today_income, "field 'textviewTodayIncome'", NumBoldTextView.class);
    target.layoutParent = finder.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.viewTaskHint = finder.findRequiredView(source, R.id.view_task_hint, "field 'viewTaskHint'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewStatusBar = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.textviewRightTitle = null;
    target.layoutTask = null;
    target.textviewAllIncome = null;
    target.textviewMonthIncome = null;
    target.textviewTodayIncome = null;
    target.layoutParent = null;
    target.scrollView = null;
    target.container = null;
    target.viewTaskHint = null;

    this.target = null;
  }
}
