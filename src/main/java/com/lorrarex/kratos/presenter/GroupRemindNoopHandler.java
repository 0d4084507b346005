/*
 * Singleton response handler that casts the payload to CreateGroupResult and forwards code,
 * message and payload to SettingItemEditPresenter.noopGroupRemindUpdated, whose empty body means
 * these responses change nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupRemindNoopHandler implements ResponseCallback {

    private static final GroupRemindNoopHandler INSTANCE = new GroupRemindNoopHandler();

    private GroupRemindNoopHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SettingItemEditPresenter.noopGroupRemindUpdated(code, message, (CreateGroupResult) data);
    }
}
