/*
 * Singleton response handler that casts the payload to CreateGroupResult and passes code, message
 * and payload to SettingItemEditPresenter.noopGroupCreatedWithName, whose empty body means
 * responses routed here change nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupCreatedNoopHandler implements ResponseCallback {

    private static final GroupCreatedNoopHandler INSTANCE = new GroupCreatedNoopHandler();

    private GroupCreatedNoopHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SettingItemEditPresenter.noopGroupCreatedWithName(code, message, (CreateGroupResult) data);
    }
}
