/*
 * Forwards each response, whatever its code, to the owning FeedList's onRequestFailed with the
 * message and the data cast to List.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

final class ListResultCallback implements ResponseCallback {
    private final FeedList manager;

    private ListResultCallback(FeedList manager){this.manager=manager;}

    public static ResponseCallback of(FeedList manager){return new ListResultCallback(manager);}

    private static ResponseCallback ofInternal(FeedList manager){return new ListResultCallback(manager);}

    @Override
    public void onResponse(DataClient.Code code,String message,Object data){
        // Null data passes the cast and reaches onRequestFailed as null.
        this.manager.onRequestFailed(code,message,(List)data);
    }
}
