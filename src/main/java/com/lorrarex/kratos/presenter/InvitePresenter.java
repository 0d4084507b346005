/*
 * Backs an invite screen: it loads the invite summary, pages through invited friends, claims
 * diamond rewards for a friend and shares the invite link. Paging keeps a cursor in lastUserId,
 * grows a single invitees list that is always handed whole to the view, and sets reachedEnd once a
 * page returns fewer than PAGE_SIZE entries. The loading flag guards both paging and reward
 * claims, and the friend-page and reward handlers clear it. EventBus registration follows
 * attachView and detachView, and bus events trigger reward claims and shares.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ShareInfo;
import com.lorrarex.kratos.data.api.response.GetDiamondResult;
import com.lorrarex.kratos.data.api.response.InviteFriend;
import com.lorrarex.kratos.data.api.response.InviteInfo;
import com.lorrarex.kratos.data.api.response.InviteRule;
import com.lorrarex.kratos.event.GetDiamondEvent;
import com.lorrarex.kratos.event.ShareInviteEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.view.contract.InviteView;
import com.lorrarex.kratos.view.customview.customDialog.CustomShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class InvitePresenter extends BasePresenter<InviteView> {

    /**
     * Null until onInviteRuleLoaded runs with an attached view; getInviteRule returns it as it is.
     */
    private InviteRule inviteRule;
    /**
     * Paging cursor: the userId of the last friend held, or Integer.MAX_VALUE after a reset; it is
     * sent with each friend page request.
     */
    private int lastUserId;
    private static final int PAGE_SIZE = 10;
    /**
     * Set once a page shorter than PAGE_SIZE arrives; only the constructor sets it false, and a
     * reset load does not clear it.
     */
    private boolean reachedEnd;
    private boolean loading;
    /**
     * Set by onInviteInfoLoaded; shareInvite and shareToTarget do nothing while it is null, and
     * onRewardSuccess needs it to be set.
     */
    private InviteInfo inviteInfo;
    /**
     * Every loaded friend in display order; the view always gets this whole list, not just the
     * newest page.
     */
    private List<InviteFriend> invitees = new ArrayList<>();

    public InvitePresenter() {
        loading = false;
        reachedEnd = false;
    }

    @Override
    public void attachView(InviteView view) {
        super.attachView(view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    public void loadInviteInfo() {
        // The error callback holds no presenter, so a failed summary load never reaches the view.
        DataClient.getInviteInfo(InviteInfoCallback.create(this), InviteInfoErrorCallback.create());
    }

    void onInviteInfoLoaded(InviteInfo inviteInfo) {
        // Responses can arrive after the screen closes, so a detached view, or one with no
        // context, drops the result.
        if (getView() == null || getView().getContext() == null) return;
        this.inviteInfo = inviteInfo;
        getView().showInviteInfo(inviteInfo);
        // Appends the first page to whatever is already held instead of replacing it.
        invitees.addAll(inviteInfo.getInviteList());
        // Here the size counts the whole list: 6 entries sets reachedEnd, while 10 entries stores
        // the 10th entry's userId as the cursor for the next page.
        if (invitees.size() < PAGE_SIZE) {
            reachedEnd = true;
        } else {
            lastUserId = invitees.get(invitees.size() - 1).getUserId();
        }
        getView().showInviteFriends(invitees);
    }

    static void onInviteInfoError(DataClient.Code code, String msg, InviteInfo info) {
    }

    public void loadInviteFriends(boolean resetLastUserId) {
        // The loading flag is set while a request is in flight, so it stops overlapping requests.
        if (loading) return;
        // A reset sets the cursor to the largest int, so the request is for the first page again.
        if (resetLastUserId) lastUserId = Integer.MAX_VALUE;
        loading = true;
        // The success callback carries resetLastUserId so the response handler knows whether to
        // replace the list.
        DataClient.getInviteFriends(lastUserId, PAGE_SIZE, InviteInfoFlagCallback.create(this, resetLastUserId),
                InviteInfoFailureCallback.create(this));
    }

    void onInviteFriendsLoaded(boolean resetLastUserId, InviteInfo invitees) {
        if (getView() == null || getView().getContext() == null) return;
        // An empty or missing page leaves the list, cursor and reachedEnd unchanged, but loading
        // is still cleared and the list redrawn.
        if (invitees.getInviteList() != null && invitees.getInviteList().size()
                > 0) {
            // On a reset the old list is cleared only here, once a non-empty page has arrived, so
            // a refresh that brings nothing keeps the old entries on screen.
            if (resetLastUserId) {
                this.invitees.clear();
            }
            this.invitees.addAll(invitees.getInviteList());
            // Here the test is on the new page alone: 10 new entries after 20 held move the cursor
            // to the 30th entry's userId, while 4 new entries mark the end.
            if (invitees.getInviteList().size() < PAGE_SIZE) {
                reachedEnd = true;
            } else {
                lastUserId = this.invitees.get(this.invitees.size() - 1).getUserId();
            }
        }
        loading = false;
        getView().showInviteFriends(this.invitees);
    }

    void onInviteFriendsError(DataClient.Code code, String msg, InviteInfo presenter) {
        // Clearing loading lets a later request go out; the failure itself is not shown.
        loading = false;
    }

    public void loadInviteRule() {
        DataClient.getInviteRule(InviteRuleCallback.create(this), InviteRuleFailureCallback.create());
    }

    void onInviteRuleLoaded(InviteRule inviteRule) {
        if (getView() == null || getView().getContext() == null) return;
        this.inviteRule = inviteRule;
    }

    static void onInviteRuleError(DataClient.Code code, String msg, InviteRule rule) {
    }

    public void rewardFriend(InviteFriend friend, int position) {
        // No reward claim starts while a friend page request is in flight.
        if (loading) return;
        DataClient.receiveInviteDiamond(friend.getUserId(), DiamondResultCallback.create(this, friend, position),
                DiamondFailureCallback.create(this));
    }

    void onRewardSuccess(InviteFriend friend, int position, GetDiamondResult result) {
        if (getView() == null || getView().getContext() == null) return;
        loading = false;
        // Sets the friend's status to 2 locally and adds the reward's praise to the shown diamond
        // total, so 40 diamonds plus a praise of 15 shows 55, with no reload from the server.
        friend.setStatus(2);
        inviteInfo.setDiamondNum(inviteInfo.getDiamondNum() + result.getPraise());
        getView().updateInviteFriend(friend, position);
        getView().showInviteInfo(inviteInfo);
    }

    void onRewardError(DataClient.Code code, String msg, GetDiamondResult presenter) {
        loading = false;
    }

    public void shareInvite() {
        // Only after inviteInfo has loaded; the dialog gets the invite URL and the SHARE_INVITE
        // type.
        if (inviteInfo != null) {
            new CustomShareDialog.Builder(getView().getContext())
                    .setTextRes(R.string.share_invite_text)
                    .setSecondaryIdAndType(inviteInfo.getInviteUrl(),
                            CustomShareDialog.Type.SHARE_INVITE)
                    .build();
        }
    }

    /**
     * Both bus handlers run on the main thread because they reach the view; a GetDiamondEvent
     * claims the reward for the friend and list position it carries.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetDiamondEvent getDiamondEvent) {
        rewardFriend(getDiamondEvent.getInviteFriend(), getDiamondEvent.getPosition());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareInviteEvent shareInviteEvent) {
        shareToTarget(shareInviteEvent.getTarget());
    }

    public void shareToTarget(ShareUtils.ShareTarget shareTarget) {
        // Nothing is shared until inviteInfo has loaded, and a target with no case here is
        // ignored.
        if (inviteInfo != null) {
            String shareTitle;
            String shareContent;
            String shareUrl;
            String imageUrl;
            switch (shareTarget) {
                // WeChat and Moments share the WeChat URL with the inviter's avatar; with no
                // avatar, WeChat falls back to a bundled icon and Moments to the current user's
                // avatar.
                case WECHAT:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_content);
                    shareUrl = inviteInfo.getWeixinUrl();
                    imageUrl = inviteInfo.getAvatar();
                    if (imageUrl == null || imageUrl.equals("")) {
                        ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                                shareContent,
                                shareUrl, R.drawable.icon_share_invite_wechat, false));
                    } else {
                        ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                                shareContent,
                                shareUrl, imageUrl, false));
                    }
                    break;
                case MOMENTS:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_moment_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_content);
                    shareUrl = inviteInfo.getWeixinUrl();
                    imageUrl = inviteInfo.getAvatar();
                    if (imageUrl == null || imageUrl.equals("")) {
                        ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                                shareContent,
                                shareUrl, KratosApplication
                                .getCurrentUser().getAvatar(), false));
                    } else {
                        ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo
                                (shareTitle, shareContent,
                                shareUrl, imageUrl, false));
                    }
                    break;
                // Weibo, QQ, Qzone and SMS all share the invite URL with the bundled icon and
                // differ only in their title and text resources; SMS reuses the Qzone text.
                case WEIBO:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_weibo_content);
                    shareUrl = inviteInfo.getInviteUrl();
                    ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                            shareContent,
                            shareUrl, R.drawable.icon_share_invite_wechat, false));
                    break;
                case QQ:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_qq_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_qq_content);
                    shareUrl = inviteInfo.getInviteUrl();
                    ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                            shareContent,
                            shareUrl, R.drawable.icon_share_invite_wechat, false));
                    break;
                case QZONE:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_qzone_content);
                    shareUrl = inviteInfo.getInviteUrl();
                    ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                            shareContent,
                            shareUrl, R.drawable.icon_share_invite_wechat, false));
                    break;
                case SMS:
                    shareTitle = getView().getContext().getResources()
                            .getString(R.string.share_invite_wechat_title);
                    shareContent = getView().getContext().getResources()
                            .getString(R.string.share_invite_qzone_content);
                    shareUrl = inviteInfo.getInviteUrl();
                    ShareUtils.getInstance().shareTo(shareTarget, new ShareInfo(shareTitle,
                            shareContent,
                            shareUrl, R.drawable.icon_share_invite_wechat, false));
                    break;
            }
        }
    }

    public boolean hasNoMore() {
        return reachedEnd;
    }

    public InviteRule getInviteRule() {
        return inviteRule;
    }
}
