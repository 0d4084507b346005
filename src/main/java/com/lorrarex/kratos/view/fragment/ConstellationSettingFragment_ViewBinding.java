/*
 * Binds the back icon, header title, more-operation text and setting RecyclerView of the
 * constellation setting layout into ConstellationSettingFragment, then clears them on unbind. Each
 * lookup is required and typed, so binding throws on a missing or mismatched view after the
 * earlier fields have already been set.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class ConstellationSettingFragment_ViewBinding<T extends ConstellationSettingFragment> implements Unbinder {
    protected T target;

    public ConstellationSettingFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        target.headerBarMoreOperation = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
        target.settingRecyclerview = finder.findRequiredViewAsType(source, R.id.setting_recyclerview, "field 'settingRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind nulls target, so this check makes any second unbind throw instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.backIcon = null;
        target.headerBarTitleText = null;
        target.headerBarMoreOperation = null;
        target.settingRecyclerview = null;

        this.target = null;
    }
}
