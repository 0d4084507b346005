/*
 * Turns a click on any view into a call to onNewTabClick on the ExploreItemLayout given at
 * creation. The clicked view is passed straight through.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.View;

final class ExploreItemSecondaryClickListener implements View.OnClickListener {

    private final ExploreItemLayout layout;

    private ExploreItemSecondaryClickListener(ExploreItemLayout layout) {
        this.layout = layout;
    }

    /**
     * Each call returns a new listener, bound to the layout it was given.
     */
    public static View.OnClickListener create(ExploreItemLayout layout) {
        return new ExploreItemSecondaryClickListener(layout);
    }

    private static View.OnClickListener createWithLayout(ExploreItemLayout layout) {
        return new ExploreItemSecondaryClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.onNewTabClick(view);
    }
}
