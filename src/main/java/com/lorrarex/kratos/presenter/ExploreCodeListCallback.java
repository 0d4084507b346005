/*
 * Stateless ResponseCallback that hands the response code, message and payload, cast to List, to
 * the static ExploreChannelPresenter.onTabsFailed; getInstance returns one shared instance.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ExploreCodeListCallback implements ResponseCallback {
    private static final ExploreCodeListCallback instance=new ExploreCodeListCallback();

    private ExploreCodeListCallback() {
    }

    public static ResponseCallback getInstance() {
        return ExploreCodeListCallback.instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object object) {
        // A non-List payload fails the cast with ClassCastException; null passes through.
        ExploreChannelPresenter.onTabsFailed(code, message, (List) object);
    }
}
