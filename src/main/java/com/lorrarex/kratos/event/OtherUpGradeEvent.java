/*
 * Immutable wrapper for one OtherUpGradeResponse, returning the same reference it was built with;
 * no null check is made, so a null response is stored and returned as null.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.OtherUpGradeResponse;

/**
 * 其他人升级的消息Event
 */

public class OtherUpGradeEvent {
    private final OtherUpGradeResponse otherUpGradeResponse;


    public OtherUpGradeEvent(OtherUpGradeResponse otherUpGradeResponse) {
        this.otherUpGradeResponse = otherUpGradeResponse;
    }

    public OtherUpGradeResponse getOtherUpGradeResponse() {
        return otherUpGradeResponse;
    }
}
