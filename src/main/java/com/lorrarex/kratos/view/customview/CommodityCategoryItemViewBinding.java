/*
 * Fills a CommodityCategoryItemView's category-name text and commodity RecyclerView from its
 * source, and clears both on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class CommodityCategoryItemViewBinding<T extends CommodityCategoryItemView> implements Unbinder {
    protected T target;

    public CommodityCategoryItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Both lookups are required, so the constructor throws if the layout lacks either id or
        // holds a different view type there.
        target.tvCommodityCategoryName = finder.findRequiredViewAsType(source, R.id.commodity_category_name, "field 'tvCommodityCategoryName'", TextView.class);
        target.commodityContainer = finder.findRequiredViewAsType(source, R.id.commodity_container, "field 'commodityContainer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCommodityCategoryName = null;
        target.commodityContainer = null;

        this.target = null;
    }
}
