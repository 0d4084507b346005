/*
 * Binds eight views of a KtvLyricsFragment's layout to the fragment's fields and clears them in
 * unbind: the pager, the tab menu, the close and cancel labels, the edit text, the search tip and
 * search layouts, and the result list. The constructor looks up each view by id in source through
 * the Butter Knife Finder. unbind nulls the same eight fields and drops the target, so it runs
 * only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.TabMenuLayout;

public class KtvLyricsFragmentUnbinder<T extends KtvLyricsFragment> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required and cast; a missing id, or a view of another class at it, makes the
     * Finder throw at that field, with the earlier fields already set.
     */
    public KtvLyricsFragmentUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.closeTextView = finder.findRequiredViewAsType(source, R.id.close_textview, "field 'closeTextView'", TextView.class);
        target.tabMenuLayout = finder.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenuLayout'", TabMenuLayout.class);
        target.editText = finder.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
        target.searchTipLayout = finder.findRequiredViewAsType(source, R.id.search_tip_layout, "field 'searchTipLayout'", RelativeLayout.class);
        target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.cancelTextView = finder.findRequiredViewAsType(source, R.id.cancel_textview, "field 'cancelTextView'", TextView.class);
        target.searchResultRecyclerView = finder.findRequiredViewAsType(source, R.id.search_result_recyclerview, "field 'searchResultRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is null after a first unbind, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.viewPager = null;
        target.closeTextView = null;
        target.tabMenuLayout = null;
        target.editText = null;
        target.searchTipLayout = null;
        target.searchLayout = null;
        target.cancelTextView = null;
        target.searchResultRecyclerView = null;

        target = null;
    }
}
