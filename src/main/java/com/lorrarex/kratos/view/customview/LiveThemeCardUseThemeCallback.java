/*
 * SuccessCallback bound to one LiveThemeCardItemView; on success it casts the result to
 * UseThemeResponse and passes it to the view's onUseSuccess.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;

final class LiveThemeCardUseThemeCallback implements SuccessCallback {

    private final LiveThemeCardItemView view;

    private LiveThemeCardUseThemeCallback(LiveThemeCardItemView view) {
        this.view = view;
    }

    public static SuccessCallback create(LiveThemeCardItemView view) {
        return new LiveThemeCardUseThemeCallback(view);
    }

    private static SuccessCallback newInstance(LiveThemeCardItemView view) {
        return new LiveThemeCardUseThemeCallback(view);
    }

    @Override
    public void onSuccess(Object object) {
        // A result of any other type throws ClassCastException here instead of reaching
        // onUseSuccess.
        view.onUseSuccess((UseThemeResponse) object);
    }
}
