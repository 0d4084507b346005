/*
 * Event that wraps a SoundMessageInfo received as assist material and hands it back unchanged
 * through its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.SoundMessageInfo;

public class AssistMaterialEvent {
    private SoundMessageInfo assistMaterialResponse;

    public AssistMaterialEvent(SoundMessageInfo assistMaterialResponse) {
        this.assistMaterialResponse = assistMaterialResponse;
    }

    public SoundMessageInfo getAssistMaterialResponse() {
        return assistMaterialResponse;
    }
}
