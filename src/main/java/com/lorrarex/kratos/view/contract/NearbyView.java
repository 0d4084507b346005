package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.NearbyItemTag;

import java.util.List;

/**
 * View contract for nearby data; tags are passed as a list plus a list of lists.
 */
public interface NearbyView extends BaseView {
    void showNearbyCount(int arg0);

    void showNearbyIds(List<Integer> arg0);

    void showNearbyTags(List<NearbyItemTag> arg0, List<List<NearbyItemTag>> arg1);

    void showNearbyData(List<NearbyData> arg0, boolean arg1, boolean arg2);

    void hideNearby();

    void refreshNearby();

    void clearNearby();

    Context getContext();
}
