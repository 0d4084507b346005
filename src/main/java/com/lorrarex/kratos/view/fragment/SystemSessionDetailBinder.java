/*
 * Binds the five view fields of a system session detail fragment when constructed and clears them
 * again on unbind. Each lookup is typed, so a missing id or a view of another class fails at bind
 * time. After unbind the binder drops its fragment reference, and a second unbind throws
 * IllegalStateException.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class SystemSessionDetailBinder<T extends SystemSessionDetailFragment> implements Unbinder {
    protected T fragment;

    public SystemSessionDetailBinder(T fragment, Finder finder, Object source) {
        this.fragment = fragment;

        fragment.backIcon = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
        fragment.headerBarTitleText = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitleText'", TextView.class);
        // emptyView is a LinearLayout; emptyImg and emptyDes below are found from source by their
        // own ids.
        fragment.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        fragment.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
        // The view here must be the custom NormalTypeFaceTextView class, not just any TextView, or
        // the cast check fails.
        fragment.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the null check and the clearing on the same reference.
        T fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment.backIcon = null;
        fragment.headerBarTitleText = null;
        fragment.emptyView = null;
        fragment.emptyImg = null;
        fragment.emptyDes = null;

        this.fragment = null;
    }
}
