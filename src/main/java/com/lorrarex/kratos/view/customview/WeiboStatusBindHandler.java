/*
 * An Action1 that casts each value it receives to WeiboStatusResponse and hands it to
 * showInviteSentToast on the SearchFriendItemView captured at creation.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.response.WeiboStatusResponse;

import rx.functions.Action1;

final class WeiboStatusBindHandler implements Action1 {
    private final SearchFriendItemView itemView;

    private WeiboStatusBindHandler(SearchFriendItemView itemView) {
        this.itemView = itemView;
    }

    public static Action1 create(SearchFriendItemView itemView) {
        return new WeiboStatusBindHandler(itemView);
    }

    private static Action1 createAlternate(SearchFriendItemView itemView) {
        return new WeiboStatusBindHandler(itemView);
    }

    @Override
    public void call(Object object) {
        // A value that is not a WeiboStatusResponse throws ClassCastException here before
        // showInviteSentToast runs.
        itemView.showInviteSentToast((WeiboStatusResponse) object);
    }
}
