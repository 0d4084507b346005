/*
 * Singleton response handler that casts the payload to CreateGroupResult and passes code, message
 * and payload to SettingItemEditPresenter.noopGroupNameUpdated, whose empty body means these
 * responses change nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupNameNoopHandler implements ResponseCallback {

    private static final GroupNameNoopHandler INSTANCE = new GroupNameNoopHandler();

    private GroupNameNoopHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SettingItemEditPresenter.noopGroupNameUpdated(code, message, (CreateGroupResult) data);
    }
}
