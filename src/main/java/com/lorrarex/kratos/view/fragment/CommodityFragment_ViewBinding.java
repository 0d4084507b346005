/*
 * Binds the single RecyclerView of the commodity layout into CommodityFragment and nulls it on
 * unbind. The lookup throws if the view is missing or is not a RecyclerView, and a second unbind
 * throws IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class CommodityFragment_ViewBinding<T extends CommodityFragment> implements Unbinder {
    protected T target;

    public CommodityFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        this.target = null;
    }
}
