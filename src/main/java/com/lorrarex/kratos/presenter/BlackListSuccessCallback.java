/*
 * Bridges the data layer's SuccessCallback for an untyped Map result to one
 * BlackFragmentPresenter. create builds a new instance per presenter, and no state is kept beyond
 * that reference.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.Map;

/**
 * Passes the raw Map response to BlackFragmentPresenter.populateFromMap.
 */
final class BlackListSuccessCallback implements SuccessCallback<Map> {
    private final BlackFragmentPresenter presenter;

    private BlackListSuccessCallback(BlackFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback<Map> create(BlackFragmentPresenter presenter) {
        return new BlackListSuccessCallback(presenter);
    }

    @Override
    public void onSuccess(Map map) {
        presenter.populateFromMap(map);
    }
}
