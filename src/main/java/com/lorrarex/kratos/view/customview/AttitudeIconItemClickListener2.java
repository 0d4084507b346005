/*
 * Forwards a click on whatever view it is attached to into AttitudeIconItemView.access$3600,
 * passing both the item view captured at creation and the clicked view; callers obtain instances
 * through create.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class AttitudeIconItemClickListener2 implements View.OnClickListener {
    /**
     * Item view that every click is routed to, fixed for the listener's lifetime.
     */
    private final AttitudeIconItemView view;

    private AttitudeIconItemClickListener2(AttitudeIconItemView view) {
        this.view = view;
    }

    @Override public void onClick(View v) {
        AttitudeIconItemView.access$3600(view, v);
    }

    public static View.OnClickListener create(AttitudeIconItemView view) {
        return new AttitudeIconItemClickListener2(view);
    }

    private static View.OnClickListener newListener(AttitudeIconItemView view) {
        return new AttitudeIconItemClickListener2(view);
    }
}
