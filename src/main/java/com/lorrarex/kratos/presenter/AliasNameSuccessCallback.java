/*
 * Success callback bound to one alias request. It captures the presenter and the alias that was
 * sent, so on success it hands that same alias to AliasNamePresenter.onAliasSaved.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class AliasNameSuccessCallback implements SuccessCallback {
    private final AliasNamePresenter presenter;
    private final String aliasName;

    private AliasNameSuccessCallback(AliasNamePresenter presenter, String aliasName) {
        this.presenter = presenter;
        this.aliasName = aliasName;
    }

    public static SuccessCallback create(AliasNamePresenter presenter, String aliasName) {
        return new AliasNameSuccessCallback(presenter, aliasName);
    }

    private static SuccessCallback newInstance(AliasNamePresenter presenter, String aliasName) {
        return new AliasNameSuccessCallback(presenter, aliasName);
    }

    @Override
    public void onSuccess(Object data) {
        // A cast to Void succeeds only when data is null.
        presenter.onAliasSaved(aliasName, (Void) data);
    }
}
