/*
 * Turns a click on any view into a call to onSubTabClick on the ExploreItemLayout given at
 * creation. The clicked view is passed straight through.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.View;

final class ExploreItemActionClickListener implements View.OnClickListener {

    private final ExploreItemLayout layout;

    private ExploreItemActionClickListener(ExploreItemLayout layout) {
        this.layout = layout;
    }

    /**
     * Each call returns a new listener, bound to the layout it was given.
     */
    public static View.OnClickListener create(ExploreItemLayout layout) {
        return new ExploreItemActionClickListener(layout);
    }

    private static View.OnClickListener createWithLayout(ExploreItemLayout layout) {
        return new ExploreItemActionClickListener(layout);
    }

    @Override
    public void onClick(View view) {
        layout.onSubTabClick(view);
    }
}
