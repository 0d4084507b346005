/*
 * Shared success handler with no state that casts the result to WeiboInfo and passes it to the
 * static UserPresenter.onWeiboInfoLoaded; getInstance always returns the one eager instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

final class WeiboInfoCallback2
        implements SuccessCallback {
    private static final WeiboInfoCallback2 INSTANCE = new WeiboInfoCallback2();

    private WeiboInfoCallback2() {
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(final Object data) {
        UserPresenter.onWeiboInfoLoaded((WeiboInfo) data);
    }
}
