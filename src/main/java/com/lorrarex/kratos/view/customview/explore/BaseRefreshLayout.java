/*
 * Gives explore content views a shared LinearLayout type, so a container can hold any of them and
 * forward refresh, paging, tab-load and teardown calls without knowing the subclass; each hook
 * does nothing unless it is overridden.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lorrarex.kratos.data.api.response.ExploreTab;

/**
 * Base layout for explore tab content; subclasses override the
 * refresh, load and release hooks they need.
 */

public abstract class BaseRefreshLayout extends LinearLayout {
    public BaseRefreshLayout(Context context) {
        super(context);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void refreshContent(){};

    public void loadMore() {};

    /**
     * ExploreItemLayout.release2 calls this before it removes the child and hands it back to the
     * cache, so an override should free its own resources here.
     */
    public void release() {}

    public void loadTab(ExploreTab tab) {}
}
