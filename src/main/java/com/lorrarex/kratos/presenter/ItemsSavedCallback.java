/*
 * Holds one SettingFragmentPresenter, set once through of, and forwards each successful result to
 * it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

/**
 * Success callback that delivers a raw List to onFloaterLoaded.
 */
final class ItemsSavedCallback implements SuccessCallback {

    /**
     * The presenter only sees the data after the List cast succeeds; any other result type throws
     * ClassCastException first.
     */
    private final SettingFragmentPresenter presenter;

    private ItemsSavedCallback(SettingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingFragmentPresenter presenter) {
        return new ItemsSavedCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onFloaterLoaded((List) data);
    }
}
