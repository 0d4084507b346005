/*
 * Extends BaseView with add and remove callbacks, each taking a String socketId and a
 * SongResponse, plus a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.SongResponse;

public interface SongView extends BaseView {
    void showSongAdded(String socketId, SongResponse source);

    void showSongRemoved(String socketId, SongResponse source);

    Context getContext();
}
