/*
 * Extends BaseView with a call taking a LiveStorySetting, a loading-hide call and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveStorySetting;

public interface LiveStoryView extends BaseView {
    void showStorySetting(LiveStorySetting setting);

    void hideStoryLoading();

    Context getContext();
}
