/*
 * Shared, stateless ResponseCallback that forwards a list request's code, message and data to the
 * static SoundEffectManageFragmentPresenter.onListError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListErrorHandler implements ResponseCallback{
    private static final ListErrorHandler INSTANCE = new ListErrorHandler();

    private ListErrorHandler() { }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A non-List payload throws ClassCastException here, while a null payload passes through
        // as null.
        SoundEffectManageFragmentPresenter.onListError(code, message, (List) data);
    }
}
