/*
 * Connects five view fields of a PopularUsersLayout to children of a source view and clears them
 * again later. The constructor finds each child by id through the Finder, which throws if the id
 * is missing or the class does not match, and names the field in the message. unbind nulls those
 * fields and forgets the target, so each binding can be unbound only once.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PullToRefreshRecyclerView;
import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshScrollView;

public class PopularUsersLayout_ViewBinding<T extends PopularUsersLayout> implements Unbinder {
    protected T target;

    public PopularUsersLayout_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The list id here is popular_users_rv, not the live_feed_recyclerview id used by the
        // other explore layouts.
        target.pullToRefreshRecyclerView = finder.findRequiredViewAsType(source, R.id.popular_users_rv, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        // The scroll view is a separate pull-to-refresh view from the list, bound under
        // null_refresh_view.
        target.nullRefreshView = finder.findRequiredViewAsType(source, R.id.null_refresh_view, "field 'nullRefreshView'", PullToRefreshScrollView.class);
        target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
        target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
        target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A target already set to null means unbind has run before, so this throws rather than
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pullToRefreshRecyclerView = null;
        target.nullRefreshView = null;
        target.emptyView = null;
        target.emptyImg = null;
        target.emptyDes = null;

        this.target = null;
    }
}
