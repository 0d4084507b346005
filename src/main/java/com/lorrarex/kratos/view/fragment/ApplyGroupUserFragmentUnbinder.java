/*
 * Binds eight views of an ApplyGroupUserFragment's layout to the fragment's fields on
 * construction, and clears them again in unbind. The constructor looks up each view by resource id
 * in source through the Butter Knife Finder and writes it straight into the target. unbind sets
 * the same eight fields to null and then drops the target, so it can run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.swipeRecyclerView.SwipeMenuRecyclerView;

public class ApplyGroupUserFragmentUnbinder<T extends ApplyGroupUserFragment> implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards means the bindings are already
     * cleared.
     */
    protected T target;

    /**
     * Every lookup is required: if an id is missing from source or holds a view of another class,
     * the Finder throws at that field and binding stops, leaving the fields bound before it
     * already set.
     */
    public ApplyGroupUserFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        // This field takes the header bar's more-operation view, and unFollowEmptyViewDes below is
        // cast to NormalTypeFaceTextView, so the layout must use that class at empty_view_des.
        target.ignoreUnReadMessageView = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'ignoreUnReadMessageView'", TextView.class);
        target.unFollowEmptyViewImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'unFollowEmptyViewImg'", ImageView.class);
        target.unFollowEmptyViewDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'unFollowEmptyViewDes'", NormalTypeFaceTextView.class);
        target.unFollowEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'unFollowEmptyView'", LinearLayout.class);
        target.applyGroupUserRecyclerView = finder.findRequiredViewAsType(source, R.id.un_follow_session_recyclerview, "field 'applyGroupUserRecyclerView'", SwipeMenuRecyclerView.class);
        target.dividerView = finder.findRequiredViewAsType(source, R.id.header_divider, "field 'dividerView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws here instead of silently repeating.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.backIcon = null;
        target.headerBarTitleText = null;
        target.ignoreUnReadMessageView = null;
        target.unFollowEmptyViewImg = null;
        target.unFollowEmptyViewDes = null;
        target.unFollowEmptyView = null;
        target.applyGroupUserRecyclerView = null;
        target.dividerView = null;

        target = null;
    }
}
