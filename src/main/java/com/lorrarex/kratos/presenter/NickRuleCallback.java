/*
 * Success callback bound to one NickNamePresenter for the nick rule request: it casts the payload
 * to EditNickRule and passes it to onNickRuleLoaded, which stores the rule and shows it if a view
 * is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.EditNickRule;

final class NickRuleCallback implements SuccessCallback {
    private final NickNamePresenter presenter;

    private NickRuleCallback(NickNamePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(NickNamePresenter presenter) {
        return new NickRuleCallback(presenter);
    }

    private static SuccessCallback newInstance(NickNamePresenter presenter) {
        return new NickRuleCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onNickRuleLoaded((EditNickRule) data);
    }
}
