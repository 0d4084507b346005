/*
 * Click listener holding one LiveUserEnterRoomData; a tap passes that data and the clicked View to
 * the static LiveUserEnterRoomItemView.onAvatarClick, so no item view instance is kept.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.LiveUserEnterRoomData;

final class LiveUserEnterRoomClickListener implements View.OnClickListener {

    private final LiveUserEnterRoomData data;

    private LiveUserEnterRoomClickListener(LiveUserEnterRoomData data) {
        this.data = data;
    }

    /**
     * Returns a new listener per call, fixing the data delivered on click.
     */
    public static View.OnClickListener create(LiveUserEnterRoomData data) {
        return new LiveUserEnterRoomClickListener(data);
    }

    private static View.OnClickListener newInstance(LiveUserEnterRoomData data) {
        return new LiveUserEnterRoomClickListener(data);
    }

    @Override
    public void onClick(View v) {
        LiveUserEnterRoomItemView.onAvatarClick(data, v);
    }
}
