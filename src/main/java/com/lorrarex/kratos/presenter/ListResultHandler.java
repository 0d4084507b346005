/*
 * Shared ResponseCallback that sends a list response's code, message and data to the static
 * SoundEffectManageFragmentPresenter.onListResult.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListResultHandler implements ResponseCallback{
    /**
     * Built when the class loads; getInstance returns this one object to every caller, which works
     * because the handler holds no per-request state.
     */
    private static final ListResultHandler INSTANCE = new ListResultHandler();

    private ListResultHandler() { }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SoundEffectManageFragmentPresenter.onListResult(code, message, (List) data);
    }
}
