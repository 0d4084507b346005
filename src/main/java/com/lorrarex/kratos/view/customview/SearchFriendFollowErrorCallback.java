/*
 * A single shared ResponseCallback for failed follow requests that passes the code, the message
 * and the FollowResponse payload to SearchFriendItemView.onFollowFailed. Since it has no fields,
 * every caller can share one instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.FollowResponse;

final class SearchFriendFollowErrorCallback implements ResponseCallback {
    private static final SearchFriendFollowErrorCallback INSTANCE = new SearchFriendFollowErrorCallback();

    private SearchFriendFollowErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        SearchFriendItemView.onFollowFailed(code, message, (FollowResponse) data);
    }
}
