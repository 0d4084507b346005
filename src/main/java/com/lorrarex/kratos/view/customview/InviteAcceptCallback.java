/*
 * Handles success of an invite request by passing the captured item and the response to
 * sendInviteSms on the SearchFriendItemView instance given at creation. The follow-up therefore
 * runs against that specific row object rather than through a static method.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.InviteResponse;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

final class InviteAcceptCallback implements SuccessCallback {
    private final SearchFriendItemView itemView;
    private final SearchFriendsByOtherWaysFragmentPresenter.Item item;

    private InviteAcceptCallback(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        this.itemView = itemView;
        this.item = item;
    }

    public static SuccessCallback create(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new InviteAcceptCallback(itemView, item);
    }

    private static SuccessCallback createAlternate(SearchFriendItemView itemView, SearchFriendsByOtherWaysFragmentPresenter.Item item) {
        return new InviteAcceptCallback(itemView, item);
    }

    @Override
    public void onSuccess(Object object) {
        // This is an unchecked cast, so a payload that is not an InviteResponse throws
        // ClassCastException here and sendInviteSms is never reached.
        itemView.sendInviteSms(item, (InviteResponse) object);
    }
}
