/*
 * Effect entry in replayed live data. content is an untyped Object, so callers must check its
 * runtime type before using it.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class HisLiveEffectData extends HisLiveData{
    private static final long serialVersionUID = -5587334362952471823L;

    @SerializedName(value = "content")
    private Object content;

    public Object getContent() {
        return content;
    }
}
