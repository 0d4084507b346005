/*
 * SuccessCallback bound to one UserPresenter; on success, it passes that presenter and the loaded
 * WeiboInfo to the static UserPresenter.saveWeiboInfo.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.WeiboInfo;

/**
 * Hands a successfully loaded WeiboInfo back to its UserPresenter.
 */
final class WeiboInfoConsumer implements SuccessCallback<WeiboInfo> {

    /**
     * The presenter given to of(), handed back on success as the first argument.
     */
    private final UserPresenter owner;

    private WeiboInfoConsumer(UserPresenter presenter) {
        owner = presenter;
    }

    public static SuccessCallback<WeiboInfo> of(UserPresenter owner) {
        return new WeiboInfoConsumer(owner);
    }

    @Override
    public void onSuccess(WeiboInfo weiboInfo) {
        UserPresenter.saveWeiboInfo(owner, weiboInfo);
    }

}
