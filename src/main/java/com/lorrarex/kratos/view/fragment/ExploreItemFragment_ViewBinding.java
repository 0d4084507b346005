package com.lorrarex.kratos.view.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

/**
 * Binds the view fields of ExploreItemFragment from its layout and clears them again on unbind.
 */
public class ExploreItemFragment_ViewBinding<T extends ExploreItemFragment> implements Unbinder {
  protected T target;

  public ExploreItemFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.hotLiveTab = finder.findRequiredViewAsType(source, R.id.hot_live_tab, "field 'hotLiveTab'", TextView.class);
    target.newLiveTab = finder.findRequiredViewAsType(source, R.id.new_live_tab, "field 'newLiveTab'", TextView.class);
    target.recommendUserTab = finder.findRequiredViewAsType(source, R.id.recommend_user_tab, "field 'recommendUserTab'", TextView.class);
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.layoutLocationHint = finder.findRequiredViewAsType(source, R.id.layout_location_hint, "field 'layoutLocationHint'", PullToRefreshScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotLiveTab = null;
    target.newLiveTab = null;
    target.recommendUserTab = null;
    target.viewLine = null;
    target.fragmentContainer = null;
    target.layoutLocationHint = null;

    this.target = null;
  }
}
