/*
 * Extends BaseView with a call taking LiveDetail entries and three flags (isFeed, isHost,
 * isIndex), a loading call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveDetail;

import java.util.List;

public interface LiveListView extends BaseView {
    void showLiveList(boolean isFeed, boolean isHost, List<LiveDetail> lives, boolean isIndex);

    void showLiveListLoading();

    Context getContext();
}
