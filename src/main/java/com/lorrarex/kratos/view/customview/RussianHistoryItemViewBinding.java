/*
 * Butter Knife binding that fills four view fields of a RussianHistoryItemView from the source
 * layout and clears them again on unbind. Three of the lookups are typed as NormalTypeFaceTextView
 * and one as LinearLayout. Each lookup names its field, so a missing or mistyped view reports
 * which field failed.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class RussianHistoryItemViewBinding<T extends RussianHistoryItemView> implements Unbinder {
    protected T target;

    public RussianHistoryItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The lookups run in order, so if one fails the constructor stops and the fields that come
        // after it stay unassigned.
        target.num = finder.findRequiredViewAsType(source, R.id.num, "field 'num'", NormalTypeFaceTextView.class);
        target.numColor = finder.findRequiredViewAsType(source, R.id.num_color, "field 'numColor'", NormalTypeFaceTextView.class);
        target.numShuttle = finder.findRequiredViewAsType(source, R.id.num_shuttle, "field 'numShuttle'", NormalTypeFaceTextView.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind; the target reference is nulled only after all four
        // fields have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.num = null;
        target.numColor = null;
        target.numShuttle = null;
        target.content = null;

        this.target = null;
    }
}
