/*
 * One static instance serves every view because the listener keeps no state. A click hands the
 * view to FollowAndGroupItemView.ignoreClick, matching the First and Second listeners.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class FollowAndGroupItemThirdClickListener implements View.OnClickListener {
    private static final FollowAndGroupItemThirdClickListener INSTANCE = new FollowAndGroupItemThirdClickListener();

    private FollowAndGroupItemThirdClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        FollowAndGroupItemView.ignoreClick(v);
    }
}
