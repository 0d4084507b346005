/*
 * Click handler for a nearby-user row. It captures the row view along with that row's NearbyData,
 * User and UserDetailInfo at creation, and on a click hands all three to itemView.onItemClick.
 * These values are final, so a row that is rebound to new data needs a fresh listener; otherwise
 * clicks still report the old objects.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.NearbyData;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class NearbyUserClickListener implements View.OnClickListener {
    private final SearchFriendNearbyItemView itemView;
    private final NearbyData data;
    private final User user;
    private final UserDetailInfo info;

    private NearbyUserClickListener(SearchFriendNearbyItemView itemView, NearbyData data, User user, UserDetailInfo info) {
        this.itemView = itemView;
        this.data = data;
        this.user = user;
        this.info = info;
    }

    public static View.OnClickListener create(SearchFriendNearbyItemView itemView, NearbyData data, User user, UserDetailInfo info) {
        return new NearbyUserClickListener(itemView, data, user, info);
    }

    private static View.OnClickListener createAlternate(SearchFriendNearbyItemView itemView, NearbyData data, User user, UserDetailInfo info) {
        return new NearbyUserClickListener(itemView, data, user, info);
    }

    @Override
    public void onClick(View view) {
        // The captured data objects come first and the clicked view comes last, matching the
        // parameter order of onItemClick.
        itemView.onItemClick(data, user, info, view);
    }
}
