/*
 * Singleton response handler that casts the payload to CreateGroupResult and forwards code,
 * message and payload to SettingItemEditPresenter.noopGroupDescriptionUpdated, whose empty body
 * means these responses change nothing.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupDescriptionNoopHandler implements ResponseCallback {

    private static final GroupDescriptionNoopHandler INSTANCE = new GroupDescriptionNoopHandler();

    private GroupDescriptionNoopHandler() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SettingItemEditPresenter.noopGroupDescriptionUpdated(code, message, (CreateGroupResult) data);
    }
}
