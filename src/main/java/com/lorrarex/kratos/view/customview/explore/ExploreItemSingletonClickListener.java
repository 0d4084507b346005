/*
 * Provides one shared click listener that holds no state. It forwards each click, with its view,
 * to the static ExploreItemLayout.onSearchClick.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.view.View;

final class ExploreItemSingletonClickListener implements View.OnClickListener {

    private static final ExploreItemSingletonClickListener INSTANCE = new ExploreItemSingletonClickListener();

    private ExploreItemSingletonClickListener() {}

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        ExploreItemLayout.onSearchClick(view);
    }
}
