/*
 * Shared failure callback for requests that return no value: it passes the code, the message and
 * the argument cast to Void to CityEditFragment's static handler. It holds no state, so one
 * instance made eagerly serves every caller.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class CityEditVoidFailureCallback implements ResponseCallback {

    private CityEditVoidFailureCallback() {
        super();
    }

    private static final ResponseCallback instance = new CityEditVoidFailureCallback();

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object arg) {
        CityEditFragment.handleVoidFailure(code, message, (Void) arg);
    }
}
