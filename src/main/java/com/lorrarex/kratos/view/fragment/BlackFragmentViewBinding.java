/*
 * Looks up BlackFragment's recycler, header and empty-view widgets from a source, stores them in
 * the fragment's fields, and nulls them again on unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class BlackFragmentViewBinding<T extends BlackFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    protected T target;

    public BlackFragmentViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Every lookup is required: a missing id makes the Finder throw, naming the quoted field.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
        target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
        target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
        target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the fragment stops referencing these views after unbind.
        target.recyclerView = null;
        target.headerView = null;
        target.headerBarTitle = null;
        target.emptyView = null;
        target.emptyImg = null;
        target.emptyDes = null;
        target.backIcon = null;

        // Done after the field clears so any later unbind call fails at the check above.
        this.target = null;
    }
}
