/*
 * Click listener that links one viewer row to its adapter. create makes a new instance holding
 * both, and each click calls the adapter's onAvatarClick with the stored viewer, which may be
 * null.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.RoomInfoUserData;

final class ViewerClickListener implements View.OnClickListener {
    /**
     * Keeping the adapter means the event post and the click report, which uses the adapter's
     * context, stay inside ViewerAdapter.
     */
    private final ViewerAdapter adapter;
    private final RoomInfoUserData userData;

    private ViewerClickListener(ViewerAdapter adapter, RoomInfoUserData userData) {
        this.adapter = adapter;
        this.userData = userData;
    }

    @Override
    public void onClick(View v) {
        adapter.onAvatarClick(userData, v);
    }

    public static View.OnClickListener create(ViewerAdapter adapter, RoomInfoUserData userData) {
        return wrap(adapter, userData);
    }

    private static View.OnClickListener wrap(ViewerAdapter adapter, RoomInfoUserData userData) {
        return new ViewerClickListener(adapter, userData);
    }
}
