/*
 * Success callback that hands the returned Address to one CityEditFragment's saveAddress. Unlike
 * the static failure callbacks, each instance holds its fragment, so create makes a new one for
 * each fragment.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.Address;

final class CityEditAddressSuccessCallback implements SuccessCallback {
    private final CityEditFragment fragment;

    private CityEditAddressSuccessCallback(CityEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private static SuccessCallback createPrivate(CityEditFragment fragment) {
        return new CityEditAddressSuccessCallback(fragment);
    }

    public static SuccessCallback create(CityEditFragment fragment) {
        return createPrivate(fragment);
    }

    @Override
    public void onSuccess(Object arg) {
        fragment.saveAddress((Address) arg);
    }
}
