/*
 * Points the emptyLayout field of a story empty-view holder at its layout view when constructed,
 * and clears it again on unbind. The binder keeps the holder only until unbind, so a second unbind
 * throws.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class StoryEmptyViewBinder<T extends StoryFragment.EmptyView> implements Unbinder {
    protected T view;

    public StoryEmptyViewBinder(T view, Finder finder, Object source) {
        this.view = view;

        // Butter Knife fails here when source has no view with this id, and the quoted text names
        // the field in that error.
        view.emptyLayout = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind() {
        T view = this.view;
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        view.emptyLayout = null;

        this.view = null;
    }
}
