/*
 * Success callback that casts the loaded setting to LiveStorySetting and hands it to
 * LiveBlacklistPresenter.applyStorySetting, which caches it and redraws the view if one is
 * attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStorySetting;

final class StorySettingCallback implements SuccessCallback {
    /**
     * Bound to one presenter instance, unlike the singleton callbacks that dispatch to static
     * methods.
     */
    private final LiveBlacklistPresenter presenter;

    private StorySettingCallback(LiveBlacklistPresenter liveBlacklistPresenter) {
        this.presenter = liveBlacklistPresenter;
    }

    public static SuccessCallback create(LiveBlacklistPresenter liveBlacklistPresenter) {
        return new StorySettingCallback(liveBlacklistPresenter);
    }

    @Override
    public void onSuccess(Object storySetting) {
        this.presenter.applyStorySetting((LiveStorySetting) storySetting);
    }
}
