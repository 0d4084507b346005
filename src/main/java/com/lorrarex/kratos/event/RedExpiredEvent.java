/*
 * Exposes one RedEnvelopeMessage in a public, non-final field that holders may read or reassign
 * directly.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.RedEnvelopeMessage;

/**
 * 收到红包之后红包过期
 */
public class RedExpiredEvent {
    public RedEnvelopeMessage response;
    public RedExpiredEvent(RedEnvelopeMessage response){
        this.response=response;
    }

}
