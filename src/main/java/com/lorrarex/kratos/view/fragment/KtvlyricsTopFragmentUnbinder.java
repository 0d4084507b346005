/*
 * Binds a KtvlyricsTopFragment's single RecyclerView from the recyclerview id and clears it in
 * unbind. The constructor throws through the Finder if the view is missing, and a second unbind
 * throws because the target is already null.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class KtvlyricsTopFragmentUnbinder<T extends KtvlyricsTopFragment> implements Unbinder {
    protected T target;

    public KtvlyricsTopFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerView = null;

        target = null;
    }
}
