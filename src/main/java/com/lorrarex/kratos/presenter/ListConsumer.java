/*
 * A stateless success callback that casts the result to List and hands it to the static
 * LiveFragmentPresenter.savePropList.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ListConsumer implements SuccessCallback {
    /**
     * The class has no fields, so one shared instance is enough.
     */
    private static final ListConsumer INSTANCE = new ListConsumer();
    private ListConsumer() {
    }
    public static SuccessCallback getInstance() {
        return INSTANCE;
    }
    @Override
    public void onSuccess(Object list) {
        LiveFragmentPresenter.savePropList(((List) list));
    }
}
