/*
 * A search-result row for finding friends that shows an avatar, name and note, plus either an
 * arrow for followed users or a follow or invite button. bindData fills the row from a presenter
 * Item and wires its clicks. Rows with a user id open that user's profile and can follow through
 * DataClient, while rows without one invite the contact by SMS or by a Weibo post. The invite text
 * is fetched through DataClient.getInviteTemplate and kept in inviteResponse for later clicks on
 * the same view.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.InviteResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.WeiboStatusResponse;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.SearchFriendOperationEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.SearchFriendsActivity;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class SearchFriendItemView extends RelativeLayout {

    @BindView(R.id.search_avatars_iv)
    SimpleDraweeView itemIcon;
    @BindView(R.id.level_icon)
    LevelIcon levelIcon;
    @BindView(R.id.avatar_textview)
    TextView avatarTextView;
    @BindView(R.id.search_name_tv)
    NormalTypeFaceTextView itemName;
    @BindView(R.id.search_note_tv)
    NormalTypeFaceTextView itemNote;
    @BindView(R.id.search_operation_tv)
    NormalTypeFaceTextView itemOperation;
    @BindView(R.id.search_arrow)
    ImageView imgArrow;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.search_content_top_spit_line)
    View spitLine;

    /**
     * Pixel size requested from buildImageUrl for both the avatar's width and height.
     */
    private final int avatarSize = DisplayUtil.dpToPx(42.0F);
    /**
     * One cache serves both SMS and Weibo invites, so whichever template is fetched first is
     * reused for either kind on this view.
     */
    private InviteResponse inviteResponse;
    /**
     * Loaded from AppPreferences on the first Weibo invite and kept afterwards.
     */
    private Oauth2AccessToken accessToken;
    private static final int ACTION_FOLLOW = 1;
    private static final int ACTION_INVITE = 2;

    public SearchFriendItemView(Context context) {
        super(context);
        init();
    }

    public SearchFriendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // RelativeLayout before ButterKnife binds them. Every constructor goes through here.
        inflater.inflate(R.layout.search_friend_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(final SearchFriendsActivity.SearchFriendsType type
            , final SearchFriendsByOtherWaysFragmentPresenter.Item item
            , boolean isAddVisibility
            , boolean isShrinkVisibility) {
        // isAddVisibility removes the separator's left inset, and isShrinkVisibility adds a bottom
        // gap under the content.
        RelativeLayout.LayoutParams paramsSpit = (RelativeLayout.LayoutParams) spitLine.getLayoutParams();
        if (isAddVisibility) {
            paramsSpit.leftMargin = 0;
        } else {
            paramsSpit.leftMargin = getResources().getDimensionPixelOffset(R.dimen.follows_line_offset_left);
        }
        spitLine.setLayoutParams(paramsSpit);

        LinearLayout.LayoutParams layoutParamsLvs = (LinearLayout.LayoutParams) content.getLayoutParams();
        if (isShrinkVisibility) {
            layoutParamsLvs.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.setting_mb);
        } else {
            layoutParamsLvs.bottomMargin = 0;
        }
        content.setLayoutParams(layoutParamsLvs);

        // An avatar that is empty or does not start with "http" clears the image and shows the
        // first character of the trimmed nickname instead, so " x1 " shows "x". A blank nickname
        // shows nothing.
        if (TextUtils.isEmpty(item.getResponse().getAvatarUri()) || !item.getResponse().getAvatarUri().startsWith("http")) {
            itemIcon.setImageURI(Uri.EMPTY);
            String iconStr = item.getResponse().getNickName();
            if (!TextUtils.isEmpty(iconStr) && !TextUtils.isEmpty(iconStr.trim())) {
                iconStr = !TextUtils.isEmpty(item.getResponse().getNickName().trim()) ? item.getResponse().getNickName().trim().substring(0, 1) : "";
                avatarTextView.setText(iconStr);
            } else {
                avatarTextView.setText("");
            }
        } else {
            // Remote avatars load at avatarSize on both sides, and the letter placeholder is
            // cleared because the row may have been bound before.
            itemIcon.setImageURI(DataClient.buildImageUrl(item.getResponse().getAvatarUri(), avatarSize, avatarSize, -1));
            avatarTextView.setText("");
        }

        // Relation 0 with user status 1 shows the contact name through the con_friends string
        // instead of the stored note.
        if (item.getResponse().getRelation() == 0 && item.getResponse().getUserStatus() == 1) {
            String name = !TextUtils.isEmpty(item.getResponse().getNickName()) ? item.getResponse().getNickName() : "";
            itemName.setText(name);
            itemNote.setText(getContext().getString(R.string.con_friends, item.getResponse().getContactName()));
        } else {
            itemName.setText(item.getResponse().getNickName());
            itemNote.setText(item.getResponse().getNote());
        }

        // A non-zero user id makes the row and the letter avatar open the profile. A followed or
        // star-friend relation shows the arrow, and any other relation shows a follow button.
        if (item.getResponse().getUserId() != 0) {
            content.setOnClickListener(v -> openProfileFromContent(item, v));
            avatarTextView.setOnClickListener(v -> openProfileFromAvatar(item, v));

            if (item.getResponse().getRelation() == RelationType.FOLLOWED.getCode() ||
                    item.getResponse().getRelation() == RelationType.STARFRIEND.getCode()) {
                imgArrow.setVisibility(VISIBLE);
                itemOperation.setVisibility(GONE);
            } else {
                imgArrow.setVisibility(GONE);
                itemOperation.setVisibility(VISIBLE);
                itemOperation.setText(R.string.follow);
                itemOperation.setBackgroundResource(R.drawable.oval_main_pink_rectangle_stroke);
                itemOperation.setTextColor(getContext().getResources().getColor(R.color.black));
                itemOperation.setOnClickListener(v -> onFollowClick(item, v));
            }

        } else {
            // With user id 0 the click listeners are cleared, since this row may have been bound
            // before, and the button invites instead.
            imgArrow.setVisibility(GONE);
            itemOperation.setVisibility(VISIBLE);
            content.setOnClickListener(null);
            avatarTextView.setOnClickListener(null);
            itemOperation.setText(R.string.invite);
            itemOperation.setBackgroundResource(R.drawable.oval_main_gray_rectangle_stroke);
            itemOperation.setTextColor(getContext().getResources().getColor(R.color.black));
            itemOperation.setOnClickListener(v -> onInviteClick(type, item, v));
        }
    }

    /**
     * Both profile handlers cast the context to BaseActivity, so this view must be shown inside
     * one; each then opens the profile by user id.
     */
    final void openProfileFromAvatar(SearchFriendsByOtherWaysFragmentPresenter.Item item, View v) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startUserProfileById(getContext(), item.getResponse().getUserId());
    }


    private void openProfileFromContent(SearchFriendsByOtherWaysFragmentPresenter.Item item, View v) {
        ((BaseActivity) getContext()).getSessionManager();
        ActivityNavigator.startUserProfileById(getContext(), item.getResponse().getUserId());
    }

    private void onFollowClick(SearchFriendsByOtherWaysFragmentPresenter.Item item, View v) {
        // The request carries the FOLLOWED relation code and a User built from the result's name,
        // id, grade, vip flag and avatar.
        User user = new User.Builder()
                .setNickName(item.getResponse().getNickName())
                .setUserId(item.getResponse().getUserId())
                .setGrade(item.getResponse().getGrade())
                .setVip(item.getResponse().getVip())
                .setAvatar(item.getResponse().getAvatarUri()).build();
        // The button text switches to "followed" right away, before the request result arrives; a
        // failure restores the follow button and shows the returned message.
        DataClient.followUser(item.getResponse().getUserId(), RelationType.FOLLOWED.getCode(), user,
                response -> onFollowSuccess(item, response), (code, msg, response) -> {
                    // The failure path resets only the label and its colour; the background stays
                    // as bound.
                    onFollowFailed(code, msg, response);
                    itemOperation.setText(R.string.follow);
                    itemOperation.setTextColor(getContext().getResources().getColor(R.color.black));
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
        itemOperation.setText(R.string.followed);
        itemOperation.setTextColor(getContext().getResources().getColor(R.color.opacity_4_black));
    }

    /**
     * Static, so it never touches the row. The button keeps the "followed" label set in
     * onFollowClick while the event bus and ChatSessionHelper receive the change.
     */
    private static void onFollowSuccess(SearchFriendsByOtherWaysFragmentPresenter.Item item, FollowResponse response) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFriendOperationEvent(item.getResponse().getUserId(), SearchFriendOperationEvent.OperationStatus.FOLLOWED));
        ChatSessionHelper.onRelationTypeChanged(
                new RelationTypeChangeEvent(item.getResponse().getUserId(), RelationType.FOLLOWED));

        AppToast.showShortRes(R.string.follow_success);
    }

    static void onFollowFailed(DataClient.Code code, String msg, FollowResponse response) {
    }

    final void onInviteClick(SearchFriendsActivity.SearchFriendsType type, SearchFriendsByOtherWaysFragmentPresenter.Item item, View v) {
        // The template request passes ACTION_FOLLOW for address-book invites and ACTION_INVITE for
        // Weibo invites; other search types do nothing.
        int type1 = ACTION_FOLLOW;
        int type2 = ACTION_INVITE;
        AppPreferences.getLoginType();
        if (type == SearchFriendsActivity.SearchFriendsType.ADDRESS_BOOK) {
            if (inviteResponse == null) {
                DataClient.getInviteTemplate(type1, response -> sendInviteSms(item, response), SearchFriendItemView::logSmsInviteError);
            } else {
                // ACTION_SENDTO with an smsto: URI opens an SMS composer addressed to the contact,
                // and the sms_body extra prefills the template text.
                Uri uri = Uri.parse("smsto:" + item.getResponse().getUserContact());
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("sms_body", inviteResponse.getContent());
                getContext().startActivity(intent);
            }
        } else if (type == SearchFriendsActivity.SearchFriendsType.WEIBO) {
            if (inviteResponse == null) {
                DataClient.getInviteTemplate(type2, response -> sendWeiboInvite(item, response), SearchFriendItemView::logWeiboInviteError);
            } else {
                // A cached Weibo invite posts with the stored Weibo OAuth token, like the first send.
                if (accessToken == null) {
                    accessToken = AppPreferences.getWeiboToken();
                }
                // The post text is the template, a space, then "@" and the nickname. The request
                // runs on the io scheduler and the toast on the main thread, while errors are only
                // printed.
                DataClient.getWeiboStatus(accessToken.getToken(), inviteResponse.getContent() + " @" + item.getResponse().getNickName())
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::showInviteSentToast, Throwable::printStackTrace);
            }
        }
    }

    private void sendInviteSms(SearchFriendsByOtherWaysFragmentPresenter.Item item, final InviteResponse response) {
        // The template response arrives later, so the cache and the SMS intent are set only while
        // a context exists.
        if (getContext() != null) {
            inviteResponse = response;
            Uri uri = Uri.parse("smsto:" + item.getResponse().getUserContact());
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", inviteResponse.getContent());
            getContext().startActivity(intent);
        }
    }

    static void logSmsInviteError(DataClient.Code code, String msg, InviteResponse response) {
        Log.e("SearchFriendItem", code + "  " + msg);
    }

    private void sendWeiboInvite(SearchFriendsByOtherWaysFragmentPresenter.Item item, final InviteResponse response) {
        // Caches the template before posting, so later clicks on this row skip the fetch.
        inviteResponse = response;
        if (accessToken == null) {
            accessToken = AppPreferences.getWeiboToken();
        }
        DataClient.getWeiboStatus(accessToken.getToken(), inviteResponse.getContent() + " @" + item.getResponse().getNickName())
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::showInviteSuccessToast, Throwable::printStackTrace);
    }

    /**
     * Used for Weibo posts sent with a cached template; showInviteSuccessToast shows the same
     * message after the first post.
     */
    final void showInviteSentToast(WeiboStatusResponse data) {
        if (getContext() != null)
            Toast.makeText(getContext(), R.string.invitation_sent_successfully, Toast.LENGTH_SHORT).show();
    }

    static void logWeiboInviteError(DataClient.Code code, String msg, InviteResponse response) {
        Log.e("SearchFriendItem", code + "  " + msg);
    }

    final void showInviteSuccessToast(WeiboStatusResponse data) {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.invitation_sent_successfully, Toast.LENGTH_SHORT).show();
        }
    }
}
