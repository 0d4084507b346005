/*
 * Covers the live screen with a preview: a full-screen image taken from a feed, the broadcaster's
 * name and avatar, and an audience count. onCreateView makes the root swallow touches, binds the
 * views, injects the presenter and registers a back-press listener with the host, which must be a
 * BaseActivity. The host pushes feeds in through showFeed and hideFeed, and the presenter calls
 * the LiveCharacterView methods with user and audience data. A back press asks the LiveActivity
 * host to resume its live fragment. onDestroyView removes that listener, detaches the presenter
 * and unbinds the views.
 */
package com.lorrarex.kratos.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Feed;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.LivePreviewComponent;
import com.lorrarex.kratos.di.fragment.LivePreviewFragmentModule;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.presenter.UserInfoPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.ImageLoaderUtils;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.contract.LiveCharacterView;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.StrokedNumTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import javax.inject.Inject;

public class LivePreviewFragment extends V4BaseFragment implements LiveCharacterView {

    @Inject
    UserInfoPresenter presenter;
    @BindView(R.id.loading_view)
    SimpleDraweeView loadingView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.player_info)
    RelativeLayout playerInfo;
    @BindView(R.id.player_name)
    KratosTextView playerName;
    @BindView(R.id.player_user_avatar_layout)
    RelativeLayout playerUserAvatarLayout;
    @BindView(R.id.current_user_count)
    StrokedNumTextView currentUserCount;
    @BindView(R.id.player_user_avatar_view)
    SimpleDraweeView playerUserAvatarView;
    @BindView(R.id.user_count_suffix)
    NormalTypeFaceTextView userCountSuffix;

    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can remove the same listener it added. It stays null if initComponent
     * never ran.
     */
    private Validator backPressCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_preview_fragment, container, false);
        view.setOnTouchListener(LivePreviewTouchListener.getInstance());
        unbinder = ButterKnife.bind(this, view);
        initComponent();
        return view;
    }

    // swallows every touch so it does not reach the views below
    static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void initComponent() {
        // Injection happens here, so showFeed does nothing until the presenter exists.
        LivePreviewComponent.builder()
                .fragmentModule(new LivePreviewFragmentModule(this))
                .build()
                .inject(this);
        ((BaseActivity) getActivity()).addBackPressListener(backPressCallback = LivePreviewReadyCondition.create(this));
    }

    /**
     * The host must be a LiveActivity, or the cast throws. The method returns true whatever
     * happens.
     */
    final boolean onBackPressed() {
        ((LiveActivity)getActivity()).resumeLiveFragment();
        return true;
    }

    public void showFeed(Feed feed) {
        // Returns early before injection or when the feed is null. Otherwise the presenter gets
        // the feed before the player info is shown.
        if (presenter == null || feed == null) return;
        presenter.setFeed(feed);
        playerInfo.setVisibility(View.VISIBLE);
        if (feed != null) {
            String liveScreenshotUri = feed.getLiveScreenshotUri();
            String coverUrl = feed.getCoverImageUrl();
            // The screenshot wins over the cover. For example, an empty screenshot with a cover
            // URL loads the cover at full screen size. If both are empty, the current image is
            // left in place.
            if (!TextUtils.isEmpty(liveScreenshotUri)) {
                ImageLoader.loadThumbnail(liveScreenshotUri, loadingView);
            } else if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoaderUtils.loadImage(loadingView, DisplayUtil.screenWidth(), DisplayUtil.screenHeight(), coverUrl, getActivity());
            }
        }
    }

    public void hideFeed(Feed feed) {
        // Does nothing while playerInfo is null. It picks the image the same way showFeed does,
        // but it hides the player info and never touches the presenter.
        if (playerInfo == null) return;
        playerInfo.setVisibility(View.GONE);
        if (feed != null) {
            String liveScreenshotUri = feed.getLiveScreenshotUri();
            String coverUrl = feed.getCoverImageUrl();
            if (!TextUtils.isEmpty(liveScreenshotUri)) {
                ImageLoader.loadThumbnail(liveScreenshotUri, loadingView);
            } else if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoaderUtils.loadImage(loadingView, DisplayUtil.screenWidth(), DisplayUtil.screenHeight(), coverUrl, getActivity());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed only if it was registered, using the same instance that was
        // added.
        if(backPressCallback != null) {
            ((BaseActivity)getActivity()).removeBackPressListener(backPressCallback);
        }
        presenter.detachView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showCharacterInfo(int userId, String userName, String avatar, int level, int vipLevel) {
        // An empty or null name leaves both the name and the avatar unchanged. The avatar URI is
        // built square, with both sides equal to live_viewer_avatar_size.
        if (!TextUtils.isEmpty(userName)) {
            playerName.setText(userName);
            playerUserAvatarView.setImageURI(DataClient.buildImageUri(avatar, getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size),
                    getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size), -1));
        }
    }

    @Override
    public void showCharacterUser(UserLiveCharacterType type, boolean free, User user) {
        // Only the id, nickname, avatar, grade and vip fields are forwarded; type and free are
        // ignored, and a null user throws.
        showCharacterInfo(user.getUserId(), user.getNickName(), user.getAvatar(), user.getGrade(), user.getVip());
    }

    @Override
    public void showCharacterState(int totalAudienceCount, int connectedAudienceCount, int onLineGuestCount, boolean isMicroPhoneLive, int inGuestModeUserCount) {
        // When the microphone is live, the connected count is shown with its own suffix; otherwise
        // the total audience count is shown.
        if (isMicroPhoneLive) {
            String string = getString(R.string.all_live_num_basic_info);
            // outside Chinese, drop the plural ending for fewer than two
            if (LanguageManager.getLanguage() != Language.CHINESE && connectedAudienceCount < 2) {
                // For a count of 0 or 1, a string of length n is cut to its first n-1 characters.
                // An empty string would throw here.
                string = string.substring(0, string.length() - 1);
            }
            userCountSuffix.setText(string);
            currentUserCount.setText(NumberFormatUtil.formatCount(connectedAudienceCount));
        } else {
            userCountSuffix.setText(R.string.live_num_basic_info);
            currentUserCount.setText(NumberFormatUtil.formatCount(totalAudienceCount));
        }
    }
}
