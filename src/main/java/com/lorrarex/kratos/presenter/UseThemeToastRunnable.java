/*
 * Deferred task posted by onUseThemeSuccess. When run, it calls updateRealmUseStatus with the
 * saved response, which may be null, to move the cached using flag.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UseThemeResponse;

final class UseThemeToastRunnable implements Runnable {

    private final UseThemeResponse response;

    private UseThemeToastRunnable(UseThemeResponse response) {
        this.response = response;
    }

    public static Runnable create(UseThemeResponse response) {
        return new UseThemeToastRunnable(response);
    }

    @Override
    public void run() {
        LiveThemeDetailPresenter.updateRealmUseStatus(response);
    }
}
