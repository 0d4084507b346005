/*
 * Forwards a click on the explore footer row to ExploreAdapter.onFooterClick, which opens the
 * explore channel screen.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class ExploreFooterClickListener implements View.OnClickListener {

    public static View.OnClickListener create(ExploreAdapter adapter) {
        return new ExploreFooterClickListener(adapter);
    }

    private final ExploreAdapter adapter;


    private ExploreFooterClickListener(ExploreAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        adapter.onFooterClick(view);
    }
}
