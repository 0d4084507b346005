/*
 * Binds five child views of a SeatPokerView-type target by layout id and clears them again in
 * unbind, after which a second unbind throws.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SeatPokerViewUnbinder<T extends SeatPokerView> implements Unbinder {
    protected T target;

    public SeatPokerViewUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // num, type and rlBack go through findRequiredView, so they are checked to exist but not
        // for class.
        target.num = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.type = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.contentView = finder.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'",
                RelativeLayout.class);
        target.rlBack = finder.findRequiredView(source, R.id.rlBack, "field 'rlBack'");
        // numPoker is looked up by R.id.background_view, whose name differs from the field's.
        target.numPoker = finder.findRequiredViewAsType(source, R.id.background_view, "field 'numPoker'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.num = null;
        target.type = null;
        target.contentView = null;
        target.rlBack = null;
        target.numPoker = null;

        this.target = null;
    }
}
