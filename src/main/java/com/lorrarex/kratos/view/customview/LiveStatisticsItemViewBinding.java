/*
 * Binds the four view fields of a LiveStatisticsItemView from a Finder source and nulls them on
 * unbind; unbind must follow construction and may run once, since a second call throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveStatisticsItemViewBinding<T extends LiveStatisticsItemView> implements Unbinder {
  protected T target;

  public LiveStatisticsItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // viewDuration and viewLine are fetched untyped as plain Views, while the other two are
    // checked against their classes, which fails at bind time if the layout uses another type.
    target.viewDuration = finder.findRequiredView(source, R.id.view_duration, "field 'viewDuration'");
    target.layoutDuration = finder.findRequiredViewAsType(source, R.id.layout_duration, "field 'layoutDuration'", RelativeLayout.class);
    target.textviewDate = finder.findRequiredViewAsType(source, R.id.textview_date, "field 'textviewDate'", NormalTypeFaceTextView.class);
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewDuration = null;
    target.layoutDuration = null;
    target.textviewDate = null;
    target.viewLine = null;

    this.target = null;
  }
}
