/*
 * Handles the result of a QQ share started through ShareSDK. On success with a share id, it
 * reports the share to the server through DataClient with the QQ target code, and the success
 * callback posts the returned ShareLiveResult on the default EventBus as a ShareLiveRewardEvent.
 * Errors and cancellations take no action.
 */
package com.lorrarex.kratos.util;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;
import com.lorrarex.kratos.event.ShareLiveRewardEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class QqShareListener implements PlatformActionListener {
    final ShareUtils shareUtils;
    final String shareId;
    final int shareType;

    QqShareListener(ShareUtils utils, String shareId, int shareType) {
        shareUtils = utils;
        this.shareId = shareId;
        this.shareType = shareType;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // A null or empty id skips the report, so shares without an id never lead to a reward
        // event.
        if (!TextUtils.isEmpty(shareId)) {
            DataClient.postShareLiveResult(shareId, shareType, ShareUtils.ShareTarget.QQ.getCode(), 1,
                    QqShareListener::postShareLiveResult,
                    QqShareListener::handleShareLiveCode);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * DataClient's success callback; subscribers to ShareLiveRewardEvent receive the server's
     * result.
     */
    static void postShareLiveResult(ShareLiveResult shareLiveResult) {
        EventBus.getDefault().post(new ShareLiveRewardEvent(shareLiveResult));
    }

    static void handleShareLiveCode(DataClient.Code code, String message, ShareLiveResult shareLiveResult) {
    }
}
