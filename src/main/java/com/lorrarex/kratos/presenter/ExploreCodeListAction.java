/*
 * Bridges a ResponseCallback from the data layer to a static ExploreChannelPresenter handler,
 * passing the response code, message and payload (cast to List) to onChannelsFailed.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ExploreCodeListAction implements ResponseCallback {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    private static final ExploreCodeListAction instance=new ExploreCodeListAction();

    private ExploreCodeListAction() {
    }

    public static ResponseCallback getInstance() {
        return ExploreCodeListAction.instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        ExploreChannelPresenter.onChannelsFailed(code, message, (List) object);
    }
}
