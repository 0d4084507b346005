/*
 * A single shared success callback that hands the share result to
 * WXEntryActivity.postShareLiveReward, which posts it on EventBus as a reward event.
 */
package com.lorrarex.kratos.wxapi;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;

final class ShareRewardHandler implements SuccessCallback {

    private static final ShareRewardHandler instance = new ShareRewardHandler();

    private ShareRewardHandler() {
        super();
    }

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object data) {
        WXEntryActivity.postShareLiveReward((ShareLiveResult) data);
    }
}
