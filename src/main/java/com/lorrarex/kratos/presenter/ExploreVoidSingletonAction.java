/*
 * Stateless success callback, shared through one instance, that casts the payload to Void and
 * passes it to ApplyGroupUserPresenter.noOpObject; any non-null payload makes the cast throw.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ExploreVoidSingletonAction implements SuccessCallback {
    private static final ExploreVoidSingletonAction instance=new ExploreVoidSingletonAction();

    private ExploreVoidSingletonAction() {
    }

    public static SuccessCallback getInstance() {
        return ExploreVoidSingletonAction.instance;
    }

    @Override
    public void onSuccess(Object object) {
        ApplyGroupUserPresenter.noOpObject((Void) object);
    }
}
