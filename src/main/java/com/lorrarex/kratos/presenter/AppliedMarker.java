/*
 * Shared stateless stream consumer that passes each Group it receives to
 * GroupListPresenter.markApplied, which sets that group's applied flag to 1.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Group;

final class AppliedMarker implements com.annimon.stream.function.Consumer {
    private static final AppliedMarker instance = new AppliedMarker();
    private AppliedMarker() { }

    public static com.annimon.stream.function.Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object t) {
        GroupListPresenter.markApplied((Group) t);
    }
}
