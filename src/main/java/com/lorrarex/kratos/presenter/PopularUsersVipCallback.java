/*
 * Success callback for the VIP list request. It casts the data to a list of VipResponse and passes
 * it to PopularUsersPresenter2.onVipListLoaded, which stores the list in preferences and may
 * render popular users.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.VipResponse;

import java.util.List;

final class PopularUsersVipCallback
        implements SuccessCallback {
    private final PopularUsersPresenter2 presenter;

    private PopularUsersVipCallback(PopularUsersPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(PopularUsersPresenter2 presenter) {
        return new PopularUsersVipCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onVipListLoaded((List<VipResponse>) data);
    }
}
