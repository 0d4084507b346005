/*
 * Sends any click on the view this listener is attached to into
 * NearbySelectItemView.postSelectStatus, passing the clicked view along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class NearbySelectItemClickListenerC implements View.OnClickListener {

    private final NearbySelectItemView view;

    private NearbySelectItemClickListenerC(NearbySelectItemView view) {
        this.view = view;
    }

    /**
     * Each call makes a new listener bound to the given item view, holding it while registered.
     */
    public static View.OnClickListener create(NearbySelectItemView view) {
        return new NearbySelectItemClickListenerC(view);
    }

    private static View.OnClickListener newInstance(NearbySelectItemView view) {
        return new NearbySelectItemClickListenerC(view);
    }

    @Override
    public void onClick(View v) {
        view.postSelectStatus(v);
    }
}
