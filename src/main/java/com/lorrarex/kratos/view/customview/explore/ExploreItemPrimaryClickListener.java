/*
 * Turns a click on any view into a call to onHotTabClick on the ExploreItemLayout given at
 * creation. The clicked view is passed straight through.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.View;

final class ExploreItemPrimaryClickListener implements View.OnClickListener {

    private final ExploreItemLayout layout;

    private ExploreItemPrimaryClickListener(ExploreItemLayout layout) {
        this.layout = layout;
    }

    /**
     * Each call returns a new listener, bound to the layout it was given.
     */
    public static View.OnClickListener create(ExploreItemLayout layout) {
        return new ExploreItemPrimaryClickListener(layout);
    }

    private static View.OnClickListener createWithLayout(ExploreItemLayout layout) {
        return new ExploreItemPrimaryClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.onHotTabClick(view);
    }
}
