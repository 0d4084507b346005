/*
 * Shared, stateless success callback for requests that return no value; it forwards the argument
 * cast to Void to CityEditFragment's static handler. Void has no instances, so only a null
 * argument passes the cast.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class CityEditVoidSuccessCallback implements SuccessCallback {

    private CityEditVoidSuccessCallback() {
        super();
    }

    private static final SuccessCallback instance = new CityEditVoidSuccessCallback();

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object arg) {
        CityEditFragment.handleVoidSuccess((Void) arg);
    }
}
