/*
 * Immutable event wrapping the socket response that confirms a new live-room comment level limit;
 * the response is stored as given and returned by the single getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.ChangeLiveCommentLevelRestrictionSussResponse;

/**
 * 修改直播间等级限制成功事件
 */

public class ChangeLiveCommentLevelRestrictionSussEvent {

    private final ChangeLiveCommentLevelRestrictionSussResponse
            changeLiveCommentLevelRestrictionSussResponse;

    /**
     * A null response is stored and later returned as null.
     */
    public ChangeLiveCommentLevelRestrictionSussEvent(ChangeLiveCommentLevelRestrictionSussResponse
                                                              changeLiveCommentLevelRestrictionSussResponse) {
        this.changeLiveCommentLevelRestrictionSussResponse
                = changeLiveCommentLevelRestrictionSussResponse;
    }

    public ChangeLiveCommentLevelRestrictionSussResponse
    getChangeLiveCommentLevelRestrictionSussResponse() {
        return changeLiveCommentLevelRestrictionSussResponse;
    }
}
