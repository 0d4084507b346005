/*
 * Prop entry in replayed live data. Unlike the comment and effect entries, its content is parsed
 * into a PropsResponse rather than left as a generic Object.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.socket.response.PropsResponse;
import com.google.gson.annotations.SerializedName;

public class HisLivePropData extends HisLiveData {
    private static final long serialVersionUID = 3093057859583413751L;

    @SerializedName(value = "content")
    private PropsResponse content;

    public PropsResponse getContent() {
        return content;
    }
}
