/*
 * Forwards long clicks to a DoubleCommodityItemView's onRootLongClick and returns its result.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class DoubleCommodityItemViewLongClickListener implements View.OnLongClickListener {
    private final DoubleCommodityItemView view;

    private DoubleCommodityItemViewLongClickListener(DoubleCommodityItemView view) {
        this.view = view;
    }

    public static View.OnLongClickListener create(DoubleCommodityItemView view) {
        return new DoubleCommodityItemViewLongClickListener(view);
    }

    private static View.OnLongClickListener newInstance(DoubleCommodityItemView view) {
        return new DoubleCommodityItemViewLongClickListener(view);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true marks the long press consumed, so Android does not also fire a click for
        // it; this.view is the item, view the pressed widget.
        return this.view.onRootLongClick(view);
    }
}
