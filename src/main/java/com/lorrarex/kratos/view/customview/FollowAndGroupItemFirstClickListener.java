/*
 * Shared click listener with no state, kept as a single instance. Each click passes the clicked
 * view to FollowAndGroupItemView.ignoreClick, the same call the Second and Third listeners make.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FollowAndGroupItemFirstClickListener implements View.OnClickListener {
    private static final FollowAndGroupItemFirstClickListener INSTANCE = new FollowAndGroupItemFirstClickListener();

    private FollowAndGroupItemFirstClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        FollowAndGroupItemView.ignoreClick(v);
    }
}
