/*
 * Binds the header title, save action, city text field and back icon of the city edit layout into
 * CityEditFragment and clears them on unbind. Lookups are required and typed, so a missing or
 * mismatched view throws while binding. A second unbind throws IllegalStateException because the
 * target is already null.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class CityEditFragment_ViewBinding<T extends CityEditFragment> implements Unbinder {
    protected T target;

    public CityEditFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
        // The header bar's shared more-operation id serves here as the save title.
        target.headerBarSaveTitle = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarSaveTitle'", NormalTypeFaceTextView.class);
        target.cityEdit = finder.findRequiredViewAsType(source, R.id.edit, "field 'cityEdit'", TextView.class);
        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headerBarTitle = null;
        target.headerBarSaveTitle = null;
        target.cityEdit = null;
        target.backIcon = null;

        this.target = null;
    }
}
