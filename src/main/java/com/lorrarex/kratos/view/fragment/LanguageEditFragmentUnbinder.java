/*
 * Binds seven views of a LanguageEditFragment's layout to the fragment's fields and clears them in
 * unbind: the two language rows and their select buttons, the header title, the header's
 * more-operation view, and the back icon. Lookups go by id against source through the Butter Knife
 * Finder. unbind nulls the same seven fields and drops the target.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LanguageEditFragmentUnbinder<T extends LanguageEditFragment> implements Unbinder {
    protected T target;

    public LanguageEditFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.selectChineseButton = finder.findRequiredViewAsType(source, R.id.select_chinese_button, "field 'selectChineseButton'", ImageView.class);
        target.selectEnglishButton = finder.findRequiredViewAsType(source, R.id.select_english_button, "field 'selectEnglishButton'", ImageView.class);
        target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
        // headerBarSaveTitle takes the header's more-operation view and is cast to
        // NormalTypeFaceTextView, so the layout must use that class there or the Finder throws.
        target.headerBarSaveTitle = finder.findRequiredViewAsType(source, R.id.header_bar_more_operation, "field 'headerBarSaveTitle'", NormalTypeFaceTextView.class);
        target.chineseView = finder.findRequiredViewAsType(source, R.id.chinese_view, "field 'chineseView'", RelativeLayout.class);
        target.englishView = finder.findRequiredViewAsType(source, R.id.english_view, "field 'englishView'", RelativeLayout.class);
        target.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds the target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.selectChineseButton = null;
        target.selectEnglishButton = null;
        target.headerBarTitle = null;
        target.headerBarSaveTitle = null;
        target.chineseView = null;
        target.englishView = null;
        target.backIcon = null;

        target = null;
    }
}
