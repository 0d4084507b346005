/*
 * Success callback whose payload carries no data: it casts the payload to Void, which only null
 * satisfies, and passes it with a list captured at construction to
 * ExploreChannelPresenter.saveAndNotify.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

final class ExploreVoidAction implements SuccessCallback {
    private final List list;

    private ExploreVoidAction(List list) {
        this.list=list;
    }

    public static SuccessCallback of(List list) {
        return new ExploreVoidAction(list);
    }

    private static SuccessCallback create(List list) {
        return new ExploreVoidAction(list);
    }

    @Override
    public void onSuccess(Object object) {
        ExploreChannelPresenter.saveAndNotify(this.list, (Void) object);
    }
}
