/*
 * Contract for a nearby list fed in pages. Each showNearbyData call carries hasNext for paging and
 * isReflash for a refresh, alongside separate count, id and tag pushes.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.NearbyItemTag;

import java.util.List;

public interface NearbyView extends BaseView {
    void showNearbyCount(int count);

    void showNearbyIds(List<Integer> ids);

    /**
     * Tags arrive both as one flat list and as a list of lists.
     */
    void showNearbyTags(List<NearbyItemTag> tags, List<List<NearbyItemTag>> list);

    void showNearbyData(List<NearbyData> data, boolean hasNext, boolean isReflash);

    void hideNearby();

    void refreshNearby();

    void clearNearby();

    Context getContext();
}
