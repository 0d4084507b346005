/*
 * Gson target for one batch of replayed live data: separate comment, prop and effect lists, whose
 * entries each carry the HisLiveData id and creation time. maxId is stored as sent, and nothing
 * here compares it with the entries' ids. A list stays null when its key is missing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HisLiveCommentAndPropDatas implements Serializable {
    private static final long serialVersionUID = 3093057859583413751L;
    // 弹幕数据
    @SerializedName(value = "comments")
    private List<HisLiveCommentData> comments;

    // 道具数据
    @SerializedName(value = "props")
    private List<HisLivePropData> props;

    // 效果
    @SerializedName(value = "effects")
    private List<HisLiveEffectData> effects;

    // 数据最大id
    @SerializedName(value = "maxId")
    private int maxId;

    public List<HisLiveCommentData> getComments() {
        return comments;
    }

    public List<HisLivePropData> getProps() {
        return props;
    }

    public int getMaxId() {
        return maxId;
    }

    public List<HisLiveEffectData> getEffects() {
        return effects;
    }
}
