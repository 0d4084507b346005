/*
 * Shared error callback for loading the live story setting that forwards to
 * LiveBlacklistPresenter.onStorySettingResult, which does nothing, so a failed load leaves the
 * previously cached setting and the view untouched.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStorySetting;

final class StorySettingIgnoreCallback implements ResponseCallback {
    private static final StorySettingIgnoreCallback INSTANCE = new StorySettingIgnoreCallback();

    private StorySettingIgnoreCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object setting) {
        LiveBlacklistPresenter.onStorySettingResult(code, message, (LiveStorySetting) setting);
    }
}
