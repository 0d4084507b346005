/*
 * Shows one cached splash entry per call, rotating through the list stored in AppPreferences, and
 * then requests a new list whose success handler overwrites that cache for later calls.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.SplashResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.SplashView;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView> {
    public void loadSplash() {
        List<SplashResponse> entities = AppPreferences.getSplashEntities();
        if (null != entities && !(entities.isEmpty())) {
            SplashResponse response;
            // With 3 entries, a stored index of 0 shows entry 1 and stores 1, 1 shows entry 2 and
            // stores 2, and 2 or any larger value wraps to entry 0 and stores 0.
            int index = AppPreferences.getSplashIndex();
            boolean goNext = (index < (entities.size() - 1));
            if (goNext) {
                response = entities.get(++index);
            } else {
                response = entities.get(0);
            }
            AppPreferences.setSplashIndex(goNext ? index : 0);
            // The index is saved before this check, so the rotation advances even with no attached
            // view.
            if (null != getView()) {
                getView().showSplash(response);
            }
        } else {
            if (null != getView()) {
                getView().setSplashEnabled(false);
            }
        }
        // Runs whether or not a cached list existed, so an empty cache can be filled before the
        // next call.
        DataClient.getSplashes(SplashListHandler.getInstance(), SplashErrorHandler.getInstance());
    }

    /**
     * Receives the error response from SplashErrorHandler; its body is empty, so the cached list
     * and index stay as they were.
     */
    static void onSplashLoaded(DataClient.Code code, String msg, List data) {
    }
}
