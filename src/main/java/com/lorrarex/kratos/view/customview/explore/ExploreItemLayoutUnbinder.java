/*
 * Wires six subviews of an ExploreItemLayout to its fields through ButterKnife, and clears them
 * again. The constructor looks up each view by id in the source and stores it on the target.
 * unbind later nulls the same six fields and drops the target reference, so the layout no longer
 * holds those views.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class ExploreItemLayoutUnbinder<T extends ExploreItemLayout> implements Unbinder {

    protected T target;

    public ExploreItemLayoutUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // The quoted string names the field in the error ButterKnife raises when a required view
        // is absent or has another type.
        target.hotLiveTab = finder.findRequiredViewAsType(source, R.id.hot_live_tab, "field 'hotLiveTab'", TextView.class);
        target.recommendUserTab = finder.findRequiredViewAsType(source, R.id.recommend_user_tab, "field 'recommendUserTab'", TextView.class);
        target.newLiveTab = finder.findRequiredViewAsType(source, R.id.new_live_tab, "field 'newLiveTab'", TextView.class);
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.layoutLocationHint = finder.findRequiredViewAsType(source, R.id.layout_location_hint, "field 'layoutLocationHint'", PullToRefreshScrollView.class);
        target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After a first unbind the target is null, so a second call throws and each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.hotLiveTab = null;
        target.recommendUserTab = null;
        target.newLiveTab = null;
        target.viewLine = null;
        target.layoutLocationHint = null;
        target.fragmentContainer = null;
        this.target = null;
    }
}
