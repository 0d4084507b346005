/*
 * Binds a cache, a fromSelf flag and a room id when built, then on a successful response casts it
 * to HisLiveCommentAndPropDatas and passes all three bound values plus that response to the
 * cache's onPageLoaded.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.HisLiveCommentAndPropDatas;

/**
 * Success callback that carries the cache, the fromSelf flag and the room id into the static
 * onPageLoaded handler.
 */
final class HisLiveCommentConsumer implements SuccessCallback {
    private final HisLiveDataCache owner;
    private final boolean fromSelf;
    private final String roomId;

    private HisLiveCommentConsumer(
            final HisLiveDataCache owner,
            final boolean fromSelf,
            final String roomId
    ) {
        this.owner = owner;
        this.fromSelf = fromSelf;
        this.roomId = roomId;
    }

    /**
     * Each call builds a new instance, so separate requests never share bound values.
     */
    public static SuccessCallback of(
            final HisLiveDataCache owner,
            final boolean fromSelf,
            final String roomId
    ) {
        return new HisLiveCommentConsumer(owner, fromSelf, roomId);
    }

    private static SuccessCallback create(
            HisLiveDataCache owner,
            boolean fromSelf,
            String roomId
    ) {
        return new HisLiveCommentConsumer(owner, fromSelf, roomId);
    }

    /**
     * A response of any other type makes the cast throw ClassCastException before onPageLoaded
     * runs; a null response passes the cast unchanged and reaches onPageLoaded as null.
     */
    @Override
    public void onSuccess(Object response) {
        /** @see HisLiveDataCache#onPageLoaded(boolean, java.lang.String, HisLiveCommentAndPropDatas) */
                owner.onPageLoaded(fromSelf, roomId, (HisLiveCommentAndPropDatas) response);
    }
}
