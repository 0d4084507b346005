/*
 * Shared, stateless failure callback for Address requests that passes the code, the message and
 * the argument cast to Address on to CityEditFragment's static handler. It holds no fragment, so
 * one instance made eagerly serves every caller.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.Address;

final class CityEditAddressFailureCallback implements ResponseCallback {

    private CityEditAddressFailureCallback() {
        super();
    }

    private static final ResponseCallback instance = new CityEditAddressFailureCallback();

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object arg) {
        CityEditFragment.handleAddressFailure(code, message, (Address) arg);
    }
}
