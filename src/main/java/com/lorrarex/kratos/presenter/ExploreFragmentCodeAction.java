/*
 * Wraps one ExploreFragmentPresenter in a ResponseCallback so a data request's outcome reaches
 * that presenter's onItemsFailed with the code, message and List payload.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ExploreFragmentCodeAction implements ResponseCallback {
    /**
     * Fixed at construction, so each instance reports only to the presenter it was created for.
     */
    private final ExploreFragmentPresenter presenter;

    private ExploreFragmentCodeAction(ExploreFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback of(ExploreFragmentPresenter presenter) {
        return new ExploreFragmentCodeAction(presenter);
    }

    private static ResponseCallback create(ExploreFragmentPresenter presenter) {
        return new ExploreFragmentCodeAction(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // The payload must be a List or null, else the cast throws.
        this.presenter.onItemsFailed(code, message, (List) object);
    }
}
