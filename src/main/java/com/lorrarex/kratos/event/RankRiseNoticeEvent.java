/*
 * Immutable wrapper for one RankRiseNoticeResponse, passed through without a copy or null check
 * and returned by its single getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RankRiseNoticeResponse;

/**
 * 排名上升消息的Event
 */

public class RankRiseNoticeEvent {
    private final RankRiseNoticeResponse rankRiseNoticeResponse;

    public RankRiseNoticeEvent(RankRiseNoticeResponse rankRiseNoticeResponse) {
        this.rankRiseNoticeResponse = rankRiseNoticeResponse;
    }

    public RankRiseNoticeResponse getRankRiseNoticeResponse() {
        return rankRiseNoticeResponse;
    }
}
