/*
 * Fills LiveStorySettingFragment's header and list view fields from its layout and clears them on
 * unbind. The constructor resolves each id through the Finder in source, and unbind nulls the same
 * five fields and then the target. Unbinding a second time throws IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.SwipeListview.SwipeMenuListView;

public class LiveStorySettingBinding<T extends LiveStorySettingFragment> implements Unbinder {
  protected T target;

  public LiveStorySettingBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Bound as a plain View with no type cast. Each lookup fails with an exception naming the
    // field if the id is missing from source.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", TextView.class);
    target.swipeMenuListView = finder.findRequiredViewAsType(source, R.id.swipeMenuListView, "field 'swipeMenuListView'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on any call after the first unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerBackgroundView = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.swipeMenuListView = null;

    // Cleared last, so that a repeated unbind call is rejected by the check above.
    this.target = null;
  }
}
