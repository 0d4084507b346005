/*
 * Binds seven views of an InviteFragment's layout to the fragment's fields through the Butter
 * Knife Finder, and clears them in unbind. The constructor fills the fields in order from source.
 * unbind nulls the same seven fields and drops the target, so a second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PullToRefreshFixedRecyclerView;

public class InviteFragmentUnbinder<T extends InviteFragment> implements Unbinder {
    protected T target;

    /**
     * All lookups are required: a missing id makes the Finder throw, leaving set only the fields
     * bound before it.
     */
    public InviteFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        target.imageviewShare = finder.findRequiredViewAsType(source, R.id.imageview_share, "field 'imageviewShare'", ImageView.class);
        target.recyclerviewFriend = finder.findRequiredViewAsType(source, R.id.recyclerview_friend, "field 'recyclerviewFriend'", PullToRefreshFixedRecyclerView.class);
        target.headerRootView = finder.findRequiredViewAsType(source, R.id.header_root_view, "field 'headerRootView'", ViewGroup.class);
        // headerDivider and vPlaceHolder are taken as plain View with no cast, so a view of any
        // class at those ids binds.
        target.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
        target.vPlaceHolder = finder.findRequiredView(source, R.id.v_placeholder, "field 'vPlaceHolder'");
    }

    @Override
    public void unbind() {
        // This guards against a second unbind, after which the target is null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.backIcon = null;
        target.headerBarTitleText = null;
        target.imageviewShare = null;
        target.recyclerviewFriend = null;
        target.headerRootView = null;
        target.headerDivider = null;
        target.vPlaceHolder = null;

        target = null;
    }
}
