/*
 * Forwards each response, whatever its code, to the owning FeedList's onLoadFailed with the
 * message and the data cast to List.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class FeedResultCallback implements ResponseCallback {
    private final FeedList manager;

    private FeedResultCallback(FeedList manager){this.manager=manager;}

    public static ResponseCallback of(FeedList manager){return new FeedResultCallback(manager);}

    private static ResponseCallback ofInternal(FeedList manager){return new FeedResultCallback(manager);}

    @Override
    public void onResponse(DataClient.Code code,String message,Object data){
        // Null data passes the cast and reaches onLoadFailed as null.
        this.manager.onLoadFailed(code,message,(List)data);
    }
}
