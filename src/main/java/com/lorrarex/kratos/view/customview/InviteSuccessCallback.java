/*
 * Handles a successful invite request by calling sendWeiboInvite on the SearchFriendItemView
 * captured at creation, passing the presenter item that was bound at the same time together with
 * the response. Each row that starts an invite needs its own instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteResponse;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class InviteSuccessCallback implements SuccessCallback {
    private final SearchFriendItemView itemView;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private InviteSuccessCallback(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.item = item;
    }

    public static SuccessCallback create(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new InviteSuccessCallback(itemView, item);
    }

    private static SuccessCallback createAlternate(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new InviteSuccessCallback(itemView, item);
    }

    @Override
    public void onSuccess(Object object) {
        // The payload is cast to InviteResponse without a check. A payload of another type throws
        // ClassCastException here, and a null payload passes through to sendWeiboInvite unchanged.
        itemView.sendWeiboInvite(item, (InviteResponse) object);
    }
}
