/*
 * Binds twelve views of the nearby search layout to the fragment's fields by id in the
 * constructor, and unbind sets the same twelve fields to null before dropping the target. The
 * finder looks up each id in source, so the layout must contain all twelve or construction throws.
 * Since unbind clears target, each binder can be unbound only once, and the fragment's fields stay
 * null until it is bound again.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;

public class SearchNearbyFragmentUnbinder<T extends SearchFriendsNearbyFragment> implements Unbinder {
  protected T target;

  public SearchNearbyFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the found view is not of the given
    // class; the quoted text names the field in that message.
    target.bgView = finder.findRequiredViewAsType(source, R.id.bg_view, "field 'bgView'", ImageView.class);
    // The container must be a PullToRefreshRecyclerView or a subclass of it, or this lookup
    // throws.
    target.rvContainer = finder.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", PullToRefreshRecyclerView.class);
    target.headerOptionsLayout = finder.findRequiredViewAsType(source, R.id.header_options_layout, "field 'headerOptionsLayout'", ViewGroup.class);
    target.getLocationPermissionTitle = finder.findRequiredViewAsType(source, R.id.get_location_permission_title, "field 'getLocationPermissionTitle'", TextView.class);
    target.getLocationPermissionDes = finder.findRequiredViewAsType(source, R.id.get_location_permission_des, "field 'getLocationPermissionDes'", TextView.class);
    target.tagLayout = finder.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    // findRequiredView skips the type check, so this field accepts any view class.
    target.headerBackgroundView = finder.findRequiredView(source, R.id.header_background_view, "field 'headerBackgroundView'");
    target.ivBack = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'ivBack'", ImageView.class);
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    // Like headerBackgroundView, this field is bound without a type check.
    target.thumb = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.scrollBar = finder.findRequiredViewAsType(source, R.id.scroll_bar, "field 'scrollBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing work on one value before this.target is
    // cleared.
    T target = this.target;
    // A second unbind call reaches this line, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgView = null;
    target.rvContainer = null;
    target.headerOptionsLayout = null;
    target.getLocationPermissionTitle = null;
    target.getLocationPermissionDes = null;
    target.tagLayout = null;
    target.headerView = null;
    target.headerBackgroundView = null;
    target.ivBack = null;
    target.headerBarTitle = null;
    target.thumb = null;
    target.scrollBar = null;

    // Clearing target is what makes later unbind calls throw above.
    this.target = null;
  }
}
