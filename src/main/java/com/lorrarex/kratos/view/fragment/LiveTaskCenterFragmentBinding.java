/*
 * Binds ten views of a LiveTaskCenterFragment layout into the fragment's fields and later clears
 * them. The constructor looks up each id in source through the ButterKnife Finder and writes the
 * result straight into a target field. unbind nulls the same ten fields and then drops the target.
 * Construction must come first, and unbind works only once, because a second call finds target
 * null and throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PresentExperienceChangeView;
import com.lorrarex.kratos.view.customview.repeatProgress.GiftRepeatProgressBar;

public class LiveTaskCenterFragmentBinding<T extends LiveTaskCenterFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark that the bindings are
   * already cleared.
   */
  protected T target;

  public LiveTaskCenterFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A typed lookup casts the found view to the given class. The quoted field name appears only
    // in the error raised when a required view is missing or has the wrong type.
    target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
    target.recyclerviewTask = finder.findRequiredViewAsType(source, R.id.recyclerview_task, "field 'recyclerviewTask'", RecyclerView.class);
    target.upgradeProgress = finder.findRequiredViewAsType(source, R.id.upgrade_progress, "field 'upgradeProgress'", GiftRepeatProgressBar.class);
    target.expericeLayout = finder.findRequiredViewAsType(source, R.id.experience_layout, "field 'expericeLayout'", RelativeLayout.class);
    target.presentExperienceChangeView = finder.findRequiredViewAsType(source, R.id.present_experience_change_view, "field 'presentExperienceChangeView'", PresentExperienceChangeView.class);
    target.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ViewGroup.class);
    // These three fields use untyped lookups, so each gets a plain View with no cast.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    target.vPlaceHolder = finder.findRequiredView(source, R.id.v_placeholder, "field 'vPlaceHolder'");
  }

  @Override
  public void unbind() {
    // Read into a local so that the null check and every clear below act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.headerBarTitleText = null;
    target.recyclerviewTask = null;
    target.upgradeProgress = null;
    target.expericeLayout = null;
    target.presentExperienceChangeView = null;
    target.headerView = null;
    target.headerBackgroundView = null;
    target.headerDivider = null;
    target.vPlaceHolder = null;

    // Clearing target last is what makes a repeated unbind reach the exception above.
    this.target = null;
  }
}
