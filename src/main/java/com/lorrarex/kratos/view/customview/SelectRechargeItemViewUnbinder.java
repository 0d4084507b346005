/*
 * Binds six child views of a SelectRechargeItemView-type target by layout id and clears them again
 * in unbind, under ButterKnife's Unbinder contract.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SelectRechargeItemViewUnbinder<T extends SelectRechargeItemView> implements Unbinder {
    protected T target;

    public SelectRechargeItemViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // Several fields are found under ids with other names: imgSelectState by
        // select_state_icon, tvBuyCount by num.
        target.imgSelectState = finder.findRequiredViewAsType(source, R.id.select_state_icon,
                "field 'imgSelectState'", ImageView.class);
        target.tvSpendCount = finder.findRequiredViewAsType(source, R.id.spend_count_tv, "field 'tvSpendCount'",
                StrokeTextView.class);
        target.tvBuyCount = finder.findRequiredViewAsType(source, R.id.num, "field 'tvBuyCount'", TextView.class);
        // contentView must be a PopRelativeLayout in the layout; any other class throws here.
        target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'",
                PopRelativeLayout.class);
        target.rlPrimitive = finder.findRequiredViewAsType(source, R.id.rl_primitive, "field 'rlPrimitive'",
                RelativeLayout.class);
        target.primitiveNum = finder.findRequiredViewAsType(source, R.id.primitive_num, "field 'primitiveNum'",
                TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Once cleared, the instance cannot be reused; a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.imgSelectState = null;
        target.tvSpendCount = null;
        target.tvBuyCount = null;
        target.contentView = null;
        target.rlPrimitive = null;
        target.primitiveNum = null;

        this.target = null;
    }
}
