/*
 * Shared SuccessCallback given to DataClient.getSplashes; it stores the fetched list in
 * AppPreferences, where the next SplashPresenter.loadSplash call reads it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.cache.AppPreferences;

import java.util.List;

final class SplashListHandler implements SuccessCallback {

    private static final SplashListHandler INSTANCE = new SplashListHandler();

    private SplashListHandler() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        // Whatever list arrives is written as is, replacing the cached splash entities.
        AppPreferences.setSplashEntities((List) result);
    }
}
