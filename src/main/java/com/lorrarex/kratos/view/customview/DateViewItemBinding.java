/*
 * Binds the seven text views and the week layout of a DateViewItem from its source, and clears all
 * eight fields on unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DateViewItemBinding<T extends DateViewItem> implements Unbinder {
    protected T target;

    public DateViewItemBinding(T target, Finder finder, Object source) {
        this.target = target;

        // textview1 through textview7 each take the id with the same number, so the field index
        // matches the id index; swapping ids in the layout swaps which field gets which view.
        target.textview1 = finder.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
        target.textview2 = finder.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
        target.textview3 = finder.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
        target.textview4 = finder.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
        target.textview5 = finder.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
        target.textview6 = finder.findRequiredViewAsType(source, R.id.textview6, "field 'textview6'", TextView.class);
        target.textview7 = finder.findRequiredViewAsType(source, R.id.textview7, "field 'textview7'", TextView.class);
        // layoutWeek is fetched last, after all seven text views were found; any failed lookup
        // throws before this point.
        target.layoutWeek = finder.findRequiredViewAsType(source, R.id.layout_week, "field 'layoutWeek'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks a binding that was already released, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textview1 = null;
        target.textview2 = null;
        target.textview3 = null;
        target.textview4 = null;
        target.textview5 = null;
        target.textview6 = null;
        target.textview7 = null;
        target.layoutWeek = null;

        // Clearing target only after the fields are nulled is what lets the null check above catch
        // repeated calls.
        this.target = null;
    }
}
