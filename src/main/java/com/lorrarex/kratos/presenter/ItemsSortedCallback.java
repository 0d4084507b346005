/*
 * Success callback bound to one SettingFragmentPresenter that casts the result to a raw List and
 * hands it to onHideMessageDetailLoaded; a non-List result fails the cast.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ItemsSortedCallback implements SuccessCallback {

    private final SettingFragmentPresenter presenter;

    private ItemsSortedCallback(SettingFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(SettingFragmentPresenter presenter) {
        return new ItemsSortedCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onHideMessageDetailLoaded((List) data);
    }
}
