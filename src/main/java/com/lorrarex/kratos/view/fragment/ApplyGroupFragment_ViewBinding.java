/*
 * Looks up three views of the ApplyGroupFragment layout with ButterKnife's Finder, stores them in
 * the fragment's fields, and clears them again on unbind. The constructor does every lookup at
 * once, so a missing or mistyped view fails while binding, and unbind may run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.PullZoomRecyclerView;

public class ApplyGroupFragment_ViewBinding<T extends ApplyGroupFragment> implements Unbinder {
    protected T target;

    public ApplyGroupFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.titleView = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'titleView'", TextView.class);
        target.backView = finder.findRequiredView(source, R.id.back_icon, "field 'backView'");
        target.pullZoomRecyclerView = finder.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'pullZoomRecyclerView'", PullZoomRecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran and nulled it, so a second call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleView = null;
        target.backView = null;
        target.pullZoomRecyclerView = null;

        this.target = null;
    }
}
