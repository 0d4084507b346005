/*
 * Click handler for one user row; it hands the bound user and the clicked view back to the popular
 * users adapter, which opens that user's profile.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class PopularUserClickListener implements View.OnClickListener {
    private final PopularUsersAdapter adapter;
    private final UserDetailInfo info;

    private PopularUserClickListener(PopularUsersAdapter adapter, UserDetailInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(PopularUsersAdapter adapter, UserDetailInfo info) {
        return new PopularUserClickListener(adapter, info);
    }

    @Override
    public void onClick(View v) {
        adapter.onUserClick(info, v);
    }
}
