/*
 * Holds one SettingFragmentPresenter, set once through of, and forwards each successful result to
 * it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

/**
 * Success callback that delivers a raw List to onGroupMessageNotifyLoaded.
 */
final class ItemsUpdatedCallback implements SuccessCallback {

    /**
     * The result is cast to List before the presenter is called, so any other result type throws
     * ClassCastException first.
     */
    private final SettingFragmentPresenter presenter;

    private ItemsUpdatedCallback(SettingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingFragmentPresenter presenter) {
        return new ItemsUpdatedCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onGroupMessageNotifyLoaded((List) data);
    }
}
