/*
 * Routes failed user searches to MuscleManPresenter.ignoreSearchResult, whose body is empty, so an
 * error neither changes the list nor advances the page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class MuscleManErrorCallback implements ResponseCallback {

    /**
     * Stateless, so a single instance is reused for every loadUsers request.
     */
    private static final MuscleManErrorCallback INSTANCE = new MuscleManErrorCallback();

    private MuscleManErrorCallback() {}

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String response, Object data) {
        MuscleManPresenter.ignoreSearchResult(code, response, (List) data);
    }
}
