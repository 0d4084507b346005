/*
 * Binds the views of the LiveStatisticsDetailFragment layout into the fragment's fields through
 * Butter Knife. The constructor looks up every view in source at once, so all sixteen fields are
 * set before the fragment uses them. Later, unbind sets the same fields back to null and forgets
 * the target, which makes each binding instance single-use.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.NumBoldTextView;

public class LiveStatisticsDetailFragmentBinding<T extends LiveStatisticsDetailFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * source is what Finder searches. Each lookup is required, so an id missing from the layout, or
   * a view of another type, makes construction fail with the quoted field name in the message
   * rather than leaving a null field.
   */
  public LiveStatisticsDetailFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // Uses findRequiredView without a type, so viewStatusBar is kept as a plain View with no cast.
    target.viewStatusBar = finder.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.textviewAccompanyLive = finder.findRequiredViewAsType(source, R.id.textview_accompany_live, "field 'textviewAccompanyLive'", NormalTypeFaceTextView.class);
    target.textviewOtherLive = finder.findRequiredViewAsType(source, R.id.textview_other_live, "field 'textviewOtherLive'", NormalTypeFaceTextView.class);
    target.recyclerDetail = finder.findRequiredViewAsType(source, R.id.recycler_detail, "field 'recyclerDetail'", RecyclerView.class);
    target.textviewDurationMunites = finder.findRequiredViewAsType(source, R.id.textview_duration_munites, "field 'textviewDurationMunites'", NumBoldTextView.class);
    target.textviewFansCount = finder.findRequiredViewAsType(source, R.id.textview_fans_count, "field 'textviewFansCount'", NumBoldTextView.class);
    target.textviewMeipiaoCount = finder.findRequiredViewAsType(source, R.id.textview_meipiao_count, "field 'textviewMeipiaoCount'", NumBoldTextView.class);
    target.layoutParent = finder.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
    target.layoutSwitchButton = finder.findRequiredViewAsType(source, R.id.layout_switch_button, "field 'layoutSwitchButton'", LinearLayout.class);
    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.emptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyViewImg'", ImageView.class);
    target.emptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyViewDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind lands here, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the view tree be freed while the fragment object lives on;
    // fragment code that reads these fields after unbind sees null.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.viewStatusBar = null;
    target.textviewAccompanyLive = null;
    target.textviewOtherLive = null;
    target.recyclerDetail = null;
    target.textviewDurationMunites = null;
    target.textviewFansCount = null;
    target.textviewMeipiaoCount = null;
    target.layoutParent = null;
    target.layoutSwitchButton = null;
    target.container = null;
    target.scrollView = null;
    target.emptyViewImg = null;
    target.emptyViewDes = null;
    target.emptyView = null;

    // Cleared last so the guard above rejects later calls.
    this.target = null;
  }
}
