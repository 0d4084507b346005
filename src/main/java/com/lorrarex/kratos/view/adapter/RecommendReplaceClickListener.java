/*
 * A single shared click listener that hands every click to GroupAdapter.postReplaceGroupsEvent,
 * which posts a ReplaceGroupsEvent; GroupAdapter attaches it to the replace view of the
 * recommended-group title.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class RecommendReplaceClickListener implements View.OnClickListener {
    private static final RecommendReplaceClickListener INSTANCE
            = new RecommendReplaceClickListener();

    private RecommendReplaceClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View view) {
        GroupAdapter.postReplaceGroupsEvent(view);
    }
}
