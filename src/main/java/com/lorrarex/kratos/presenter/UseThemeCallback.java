/*
 * Success callback for DataClient.useTheme, bound to the presenter that asked to apply a theme. It
 * casts the response to UseThemeResponse and calls onUseThemeSuccess, which also accepts a null
 * response.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.UseThemeResponse;

final class UseThemeCallback implements SuccessCallback {

    private final LiveThemeDetailPresenter presenter;

    private UseThemeCallback(LiveThemeDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveThemeDetailPresenter presenter) {
        return new UseThemeCallback(presenter);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.onUseThemeSuccess((UseThemeResponse) response);
    }
}
