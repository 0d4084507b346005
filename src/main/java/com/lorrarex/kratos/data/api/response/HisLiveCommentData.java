/*
 * Comment entry in replayed live data. content is typed Object, so Gson fills it with whatever
 * JSON shape arrives, such as a map, list, string or number. toString prints content and then
 * appends the HisLiveData fields.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class HisLiveCommentData extends HisLiveData{
    private static final long serialVersionUID = 3093057859583413751L;

    @SerializedName(value = "content")
    private Object content;

    public Object getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "HisLiveCommentData{" +
                "content=" + content +
                '}'+super.toString();
    }
}
