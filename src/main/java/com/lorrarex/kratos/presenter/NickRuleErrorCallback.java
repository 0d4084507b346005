/*
 * Shared stateless failure callback for the nick rule request: showRuleError toasts only when a
 * code is present and leaves the rule null, so a later 400 fetches it again.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.EditNickRule;

final class NickRuleErrorCallback implements ResponseCallback {
    private static final NickRuleErrorCallback instance = new NickRuleErrorCallback();

    private NickRuleErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String responseMessage, Object data) {
        NickNamePresenter.showRuleError(code, responseMessage, (EditNickRule) data);
    }
}
