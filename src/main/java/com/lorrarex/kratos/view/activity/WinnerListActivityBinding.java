/*
 * ButterKnife binding for WinnerListActivity. Construction finds seven views in source by id and
 * stores them on the target, including a RadioGroup, a ViewPager, two NormalTypeFaceTextViews and
 * a SimpleDraweeView. unbind nulls every one of them before releasing the target. unbind must
 * follow construction and can run only once.
 */
package com.lorrarex.kratos.view.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T may be any WinnerListActivity subclass, which inherits these bound fields.
 */
public class WinnerListActivityBinding<T extends WinnerListActivity> implements Unbinder {
  protected T target;

  public WinnerListActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if its id is absent from source or the
    // view is not of the requested class. The quoted field name is used in that error.
    target.winnerTop = finder.findRequiredViewAsType(source, R.id.winner_top, "field 'winnerTop'", RadioGroup.class);
    target.winnerViewpager = finder.findRequiredViewAsType(source, R.id.winner_viewpager, "field 'winnerViewpager'", ViewPager.class);
    // headerBackgroundView is fetched without a class, so it is taken as a plain View with no type
    // check.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", NormalTypeFaceTextView.class);
    target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
    // The id header_background is stored in ivHeaderBackground, so the id name and the field name
    // differ here.
    target.ivHeaderBackground = finder.findRequiredViewAsType(source, R.id.header_background, "field 'ivHeaderBackground'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.winnerTop = null;
    target.winnerViewpager = null;
    target.headerBackgroundView = null;
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBarMoreOperation = null;
    target.ivHeaderBackground = null;

    // Dropping the target reference keeps this binding from holding the activity alive.
    this.target = null;
  }
}
