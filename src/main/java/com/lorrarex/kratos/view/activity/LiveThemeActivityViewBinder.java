/*
 * Binds six views of the LiveThemeActivity layout to its fields and clears them again. The
 * constructor finds each id in source through the ButterKnife Finder, cast to the field's type.
 * unbind nulls the same fields and then forgets the target, so it can run only once after
 * construction.
 */
package com.lorrarex.kratos.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveThemeActivityViewBinder<T extends LiveThemeActivity> implements Unbinder {
  protected T target;

  public LiveThemeActivityViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all six ids.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
    target.themeStoreTab = finder.findRequiredViewAsType(source, R.id.theme_store_tab, "field 'themeStoreTab'", NormalTypeFaceTextView.class);
    target.userThemeTab = finder.findRequiredViewAsType(source, R.id.user_theme_tab, "field 'userThemeTab'", NormalTypeFaceTextView.class);
    target.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    target.themePager = finder.findRequiredViewAsType(source, R.id.theme_pager, "field 'themePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.themeStoreTab = null;
    target.userThemeTab = null;
    target.headerView = null;
    target.themePager = null;

    // Clearing target last is what makes the check above catch repeated calls.
    this.target = null;
  }
}
