/*
 * Binds twenty-five required views into SignBoxFragment's fields when constructed, and unbind
 * nulls all of them plus the held target. Every lookup is required, so the source must already
 * contain each id when the constructor runs. Plain View lookups skip the class check, while typed
 * lookups also verify the view's class. unbind may be called once, and a second call throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.SignBoxValidProgressBar;
import com.lorrarex.kratos.view.customview.signbox.SignBoxProgressBar;

/**
 * View bindings for {@link SignBoxFragment}; {@link #unbind()} clears them again.
 */
public class SignBoxFragmentBinding<T extends SignBoxFragment> implements Unbinder {
  protected T target;

  public SignBoxFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description only names the field in the failure message when a lookup fails, so
    // it has no effect on what gets bound.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    // findRequiredView returns an untyped View, so no class check is made here or for the other
    // plain View fields such as the pager container, tips layout and count-down views.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    // The pager is typed as ViewPager, while its container is bound separately as a plain View.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerContainer = finder.findRequiredView(source, R.id.view_pager_container, "field 'viewPagerContainer'");
    target.tipsTitle = finder.findRequiredViewAsType(source, R.id.tips_title, "field 'tipsTitle'", TextView.class);
    target.tipsContent = finder.findRequiredViewAsType(source, R.id.tips_content, "field 'tipsContent'", TextView.class);
    target.tipsLayout = finder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
    target.progressBarLeftBox = finder.findRequiredViewAsType(source, R.id.progress_bar_left_box, "field 'progressBarLeftBox'", ImageView.class);
    target.progressBarRightBox = finder.findRequiredViewAsType(source, R.id.progress_bar_right_box, "field 'progressBarRightBox'", ImageView.class);
    target.progressBarTips = finder.findRequiredViewAsType(source, R.id.progress_bar_tips, "field 'progressBarTips'", TextView.class);
    target.progressBartTipsLabel = finder.findRequiredViewAsType(source, R.id.progress_bar_tips_label, "field 'progressBartTipsLabel'", TextView.class);
    // progressBar must be the custom SignBoxProgressBar, and validProgressBar further down must be
    // SignBoxValidProgressBar. A different view class at either id fails the typed lookup.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SignBoxProgressBar.class);
    target.signBoxOpenBtn = finder.findRequiredViewAsType(source, R.id.sign_box_open_btn, "field 'signBoxOpenBtn'", ImageView.class);
    // The remaining hours, minutes and seconds each get their own TextView from the time_label
    // ids, and remainTimeDesc takes the description label.
    target.remainHourView = finder.findRequiredViewAsType(source, R.id.time_label_hour, "field 'remainHourView'", TextView.class);
    target.remainMinView = finder.findRequiredViewAsType(source, R.id.time_label_minute, "field 'remainMinView'", TextView.class);
    target.remainSecView = finder.findRequiredViewAsType(source, R.id.time_label_second, "field 'remainSecView'", TextView.class);
    target.remainTimeDesc = finder.findRequiredViewAsType(source, R.id.time_label_desc, "field 'remainTimeDesc'", TextView.class);
    // countDownCanUse and countDownTimeOut are bound as two separate plain Views from distinct
    // sign_box_count_down ids.
    target.countDownCanUse = finder.findRequiredView(source, R.id.sign_box_count_down_can_use, "field 'countDownCanUse'");
    target.countDownTimeOut = finder.findRequiredView(source, R.id.sign_box_count_down_time_out, "field 'countDownTimeOut'");
    target.leftArrow = finder.findRequiredViewAsType(source, R.id.left_arrow, "field 'leftArrow'", ImageView.class);
    target.rightArrow = finder.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    target.countDownLayout = finder.findRequiredView(source, R.id.count_down_layout, "field 'countDownLayout'");
    target.validProgressBarLayout = finder.findRequiredView(source, R.id.valid_progress_bar_layout, "field 'validProgressBarLayout'");
    target.validProgressBar = finder.findRequiredViewAsType(source, R.id.valid_progress_bar, "field 'validProgressBar'", SignBoxValidProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Fields are cleared in the same order they were bound. Every field set in the constructor
    // must also be nulled here, or the fragment keeps a view reference after unbind.
    target.backIcon = null;
    target.headerBarTitleText = null;
    target.headerBackgroundView = null;
    target.viewPager = null;
    target.viewPagerContainer = null;
    target.tipsTitle = null;
    target.tipsContent = null;
    target.tipsLayout = null;
    target.progressBarLeftBox = null;
    target.progressBarRightBox = null;
    target.progressBarTips = null;
    target.progressBartTipsLabel = null;
    target.progressBar = null;
    target.signBoxOpenBtn = null;
    target.remainHourView = null;
    target.remainMinView = null;
    target.remainSecView = null;
    target.remainTimeDesc = null;
    target.countDownCanUse = null;
    target.countDownTimeOut = null;
    target.leftArrow = null;
    target.rightArrow = null;
    target.countDownLayout = null;
    target.validProgressBarLayout = null;
    target.validProgressBar = null;

    // Clearing target last is what the null check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
