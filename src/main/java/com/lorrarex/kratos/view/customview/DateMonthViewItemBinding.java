/*
 * Binds a DateMonthViewItem's root, year and month texts and month layout from its source, and
 * nulls them again in unbind.
 */
package com.lorrarex.kratos.view.customview;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class DateMonthViewItemBinding<T extends DateMonthViewItem> implements Unbinder {
    protected T target;

    public DateMonthViewItemBinding(T target, Finder finder, Object source) {
        this.target = target;

        // root is bound as a plain ViewGroup, so any container class at that id passes the type
        // check.
        target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.textviewYear = finder.findRequiredViewAsType(source, R.id.textview_year, "field 'textviewYear'", TextView.class);
        target.textviewMonth = finder.findRequiredViewAsType(source, R.id.textview_month, "field 'textviewMonth'", TextView.class);
        // All four lookups are required; a missing or mistyped view throws during construction.
        target.layoutMonth = finder.findRequiredViewAsType(source, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.root = null;
        target.textviewYear = null;
        target.textviewMonth = null;
        target.layoutMonth = null;

        this.target = null;
    }
}
