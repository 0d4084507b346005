/*
 * Builds and drives the current user's profile screen: a pull-to-zoom scroll view whose header
 * holds the avatar, nickname, description, level icons, album thumbnails and balance and star-sign
 * badges, followed by a list of account and feature rows. Views are created and wired in
 * onCreateView, after which the injected presenter loads data and calls back through the
 * ProfileView methods such as showProfile, showAccountBalances and showUnreadCount to fill them
 * in. Fan count, unread count, the full description and the last avatar URL are kept in fields so
 * later callbacks and clicks can build on them. Most row clicks record a tracking event and hand
 * navigation to the host BaseActivity's navigator, and the description can be edited in place with
 * a cross-fade between the text and an editor.
 */
package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.MyPageConfig;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.local.UserDataStore;
import com.lorrarex.kratos.event.UnReadNumEvent;
import com.lorrarex.kratos.presenter.ProfilePresenter;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.ImageLoaderUtils;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.contract.ProfileView;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.customview.AvatarProgressDrawable;
import com.lorrarex.kratos.view.customview.BigNumFormatTextView;
import com.lorrarex.kratos.view.customview.ForecoverSimpleDraweeView;
import com.lorrarex.kratos.view.customview.KratosEditText;
import com.lorrarex.kratos.view.customview.KratosTextView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.StrokedNumTextView;
import com.lorrarex.kratos.view.customview.UnReadFansView;
import com.lorrarex.kratos.view.customview.zoom.PullToZoomScrollViewEx;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements ProfileView so the presenter can push profile, balance, fan, unread and star-sign
 * data into it. The host activity must be a BaseActivity, because every navigation call casts
 * getActivity() to it.
 */
public class AvatarFragment2 extends BaseFragment implements ProfileView {

    private final int initialState;
    private final int defaultState;
    private final int fallbackState;

    public AvatarFragment2() {
        initialState = 0;
        defaultState = 1;
        fallbackState = 0;
    }

    /**
     * Bound by ButterKnife against the root view in onCreateView; the header and zoom views are
     * looked up by hand in bindViews instead.
     */
    @BindView (R.id.setting_btn) ImageView settingButton;
    @BindView (R.id.toolbar) ViewGroup toolbar;
    @BindView (R.id.unread_num) UnReadFansView unreadNum;
    /**
     * Injected, and must be set before onCreateView, which calls start() on it; onDestroyView
     * calls destroy().
     */
    @Inject
    ProfilePresenter presenter;

    private static final String TEMP_FRAGMENT_KEY = "is_temp_fragment";

    private PullToZoomScrollViewEx pullZoomView;
    private View headerView;

    private View constellationLayout;
    RelativeLayout profileContent;
    LinearLayout textInfoContent;
    RelativeLayout profileLayout;
    SimpleDraweeView profileImage;
    LevelIcon levelIcon;
    private LevelIcon vipIcon;
    private LevelIcon topIcon;
    TextView nickNameText;
    TextView descriptionText;
    TextView cityText;
    /**
     * Full, untruncated description. The on-screen text is cut to 23 characters, and the inline
     * editor is filled from this field rather than from the shown text.
     */
    String description;
    LinearLayout smallAvatarLayout;
    /**
     * URL of the last avatar loaded, so loadAvatar skips reloading the same image on every profile
     * refresh.
     */
    private String avatarUrl;
    SimpleDraweeView avatarImage;
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    LinearLayout editLayout;
    KratosEditText descriptionEdit;
    KratosTextView saveText;

    TextView followCountText;
    TextView visitorText;
    TextView fansText;
    TextView liveCountText;
    BigNumFormatTextView fansNumText;
    TextView myLiveText;

    View coinView;
    View messageView;
    View balanceView;
    LinearLayout profitLayout;
    LinearLayout diamondLayout;
    LinearLayout gameMarkLayout;
    LinearLayout signInLayout;
    LinearLayout redeemLayout;
    LinearLayout levelLayout;
    LinearLayout aquamarineLayout;
    LinearLayout taskLayout;

    /**
     * Fan count last received from showProfile or showFansCount. showUnreadCount adds unread fans
     * on top of it for display, and the fans list is opened with it.
     */
    private int fansCount;
    /**
     * Latest unread fan count; onUnreadClick adds it to the stored fan total when the fan entry is
     * tapped.
     */
    private int unreadCount;

    private static final String AVATAR_NAME_KEY = "avatar";
    private static final String AVATAR_KEY = "avatar";

    /**
     * Inflated from a ViewStub in bindViews and kept hidden until showProfile finds a positive
     * lifetime blue-diamond total.
     */
    private View balanceLayout ;
    private StrokedNumTextView balanceText ;

    public static final int TYPE_ONE=1;
    public static final int TYPE_TWO=2;
    public static final int TYPE_THREE=3;
    public static final int TYPE_FOUR=4;
    private StrokedNumTextView constellationText;

    /**
     * The order matters. bindViews creates the header, zoom and content views that initItems and
     * bindListeners use, and ButterKnife binds settingButton, toolbar and unreadNum, which
     * bindListeners also needs. presenter.start runs only once every view exists, so its callbacks
     * have targets.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater
                .inflate(R.layout.profile_fragment, container, false);
        bindViews(root);
        unbinder = ButterKnife.bind(this, root);
        initItems();
        bindListeners();

        presenter.start();
        // Adds a window flag to the host activity, so the change applies to its whole window and
        // not only to this fragment.
        setStatusBarTransparent(getActivity());
        return root;
    }

    /**
     * Inflates the header, zoom and scroll-content layouts and installs them in the pull-to-zoom
     * view. It then looks up the header widgets, inflates the balance and star-sign stubs, and
     * sizes the text block's margin to match the album thumbnail row.
     */
    private void bindViews(View root) {
        pullZoomView = (PullToZoomScrollViewEx) root.findViewById(R.id.refresh_view);
        // These three layouts are inflated without a parent; the pull-to-zoom view receives them
        // through the setters below.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_layout, null, false);
        View zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_zoom_view, null, false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.avatar_fragment_content, null, false);
        pullZoomView.setHeaderView(headerView);
        pullZoomView.setZoomView(zoomView);
        pullZoomView.setScrollContentView(contentView);
        ((ScrollView) pullZoomView.getPullRootView()).setVerticalScrollBarEnabled(false);

        profileContent = (RelativeLayout) headerView.findViewById(R.id.profile_content);
        textInfoContent = (LinearLayout) headerView.findViewById(R.id.text_info_content);
        editLayout = (LinearLayout) headerView.findViewById(R.id.linear_edit);
        descriptionEdit = (KratosEditText) headerView.findViewById(R.id.description_edit);
        saveText = (KratosTextView) headerView.findViewById(R.id.save_text);
        profileLayout = (RelativeLayout) headerView.findViewById(R.id.rl_profile);

        // Read once here and captured by the zoom listener, so later changes to this margin are
        // not seen by the listener.
        int topMargin = ((LinearLayout.LayoutParams) profileLayout.getLayoutParams()).topMargin;
        pullZoomView.setOnPullZoomListener(new PullToZoomScrollViewEx.OnPullZoomListener() {

            @Override
            public void onPullZoom(int i, int i2) {

            }

            @Override
            public void onPulling(int offsetY, boolean distance) {
            }

            // Moves and grows the header content with the pull offset. Negative offsets count as
            // zero. Up to 200 the content rises at half speed, so offset 100 gives a translation
            // of -50. From 201 to 255 it follows (255 - offset) / 110 * 60 - 100, so offset 255
            // gives -100. Past 255, neither translation nor height changes, leaving the last
            // values in place.
            @Override
            public void onPullZooming(int offset) {
                if (0 > offset) {
                    offset = 0;
                }
                if (200 >= offset) {
                    profileContent.setTranslationY((float) -offset / 2f);
                } else if (255 >= offset) {
                    profileContent.setTranslationY((float) ((255 - offset) / 110f * 60f - 100f));
                }
                if (offset <= 255) {
                    // Height follows the pull as offset plus the top margin read above; for
                    // example, offset 120 with a 40 px margin gives 160 px. requestLayout is
                    // needed because editing the params object alone does not trigger a new
                    // measure.
                    profileContent.getLayoutParams().height = offset + topMargin;
                    profileContent.requestLayout();
                }
            }

            @Override
            public void onPullZoomEnd() {
            }
        });

        profileImage = (SimpleDraweeView) headerView.findViewById(R.id.profile_image);
        levelIcon = (LevelIcon) headerView.findViewById(R.id.user_level);
        vipIcon = (LevelIcon) headerView.findViewById(R.id.user_vip);
        topIcon = (LevelIcon) headerView.findViewById(R.id.user_top);

        nickNameText = (TextView) headerView.findViewById(R.id.nick_name);
        descriptionText = (TextView) headerView.findViewById(R.id.description);
        cityText = (TextView) headerView.findViewById(R.id.city);
        smallAvatarLayout = (LinearLayout) headerView.findViewById(R.id.small_avatar_layout);
        // Bottom margin comes from the same padding dimension that separates the album thumbnails.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) smallAvatarLayout.getLayoutParams();
        param.bottomMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding);
        smallAvatarLayout.setLayoutParams(param);
        avatarImage = (SimpleDraweeView) zoomView.findViewById(R.id.avatar_image);

        myLiveText = (TextView) contentView.findViewById(R.id.my_live_list);

        //余额界面
        ViewStub viewStub = (ViewStub) headerView.findViewById(R.id.live_blance);
        ViewStub cpstellationStub = (ViewStub) headerView.findViewById(R.id.view_constellation);

        // inflate() replaces the stub with its layout and returns the new root. A stub can be
        // inflated only once, which holds here because the header was freshly inflated above.
        balanceLayout = viewStub.inflate();
        balanceLayout.findViewById(R.id.live_dimd_blance_layout);
        RelativeLayout.LayoutParams comParams = (RelativeLayout.LayoutParams)balanceLayout.getLayoutParams();
        // getContext() is overridden below to return the activity, so these dimension lookups go
        // through the activity's resources.
        comParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
        comParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size);
        balanceLayout.setLayoutParams(comParams);
        balanceText = (StrokedNumTextView)balanceLayout.findViewById(R.id.live_dimd_blance);
        balanceLayout.setOnClickListener(v -> openUserPage(v));
        // Hidden at first; showProfile shows it for a positive lifetime total. A tap opens the
        // current user's own page.
        balanceLayout.setVisibility(View.GONE);
        //星座View
        constellationLayout = cpstellationStub.inflate();
        constellationLayout.findViewById(R.id.live_constellation_layout);

        RelativeLayout.LayoutParams consParams = (RelativeLayout.LayoutParams)constellationLayout.getLayoutParams();
        consParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
        // Stacks the star-sign badge below the balance badge at 22 dp plus the smallest and big
        // margins; at 3x density the dp part is 66 px. showConstellationScore recomputes this
        // depending on whether the balance badge is on screen.
        consParams.topMargin = DisplayUtil.dpToPx(22f) + getContext().getResources().getDimensionPixelOffset
                (R.dimen.smallest_margin_size)
                + getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size);
        constellationLayout.setLayoutParams(consParams);
        constellationText = (StrokedNumTextView)constellationLayout.findViewById(R.id.textview_constellation);

        // A current user must exist. With no star sign, the badge shows the "set" prompt and opens
        // the picker; otherwise it shows the sign, and a tap asks the presenter to load it.
        User user = KratosApplication.getCurrentUser() ;
        if(TextUtils.isEmpty(user.getStarSign())){
            constellationText.setText(R.string.set);
            constellationLayout.setOnClickListener(v -> openStarSignPicker(v));
        }else{
            // The one literal compared here is swapped for the localized Libra string resource;
            // any other sign is shown as stored. The same swap is repeated in each star-sign
            // handler below.
            constellationText.setText(user.getStarSign().equals("天枰座") ? getResources().getString(R.string.constellation_Libra)
                    : user.getStarSign());
            constellationLayout.setOnClickListener(v -> showStarSign(v));
        }

        RelativeLayout.LayoutParams textLayoutParams = (RelativeLayout.LayoutParams) textInfoContent.getLayoutParams();
        // Leaves room for one thumbnail plus 15 dp. The thumbnail size is (screen width - 2 × side
        // padding - 4 × gap) / 5 in integer math, e.g. (1080 - 2×30 - 4×10) / 5 = 196 px, the same
        // size showAlbums gives each square.
        textLayoutParams.bottomMargin = DisplayUtil.dpToPx(15f) + (DisplayUtil.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr)
                * 2 - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding) * 4) / 5;
        textInfoContent.setLayoutParams(textLayoutParams);
    }

    /**
     * Opens the current user's own page; used as the balance badge's click handler.
     */
    final void openUserPage(View v){
        ((BaseActivity) getActivity()).getNavigator().openUserPage(getActivity(), KratosApplication.getCurrentUser().getUserId(),
                false);
    }

    /**
     * Opens the star-sign picker, preselected with the stored sign after the Libra swap.
     */
    final void openStarSignPicker(View v){
        ((BaseActivity) getActivity()).getNavigator().openStarSignPicker(getActivity(),
                KratosApplication.getCurrentUser().getStarSign().equals("天枰座") ? getResources().getString(R.string.constellation_Libra)
                        : KratosApplication.getCurrentUser().getStarSign());
    }

    /**
     * Asks the presenter to load details for the stored sign, after the same Libra swap.
     */
    final void showStarSign(View v){
        presenter.loadStarSign(KratosApplication.getCurrentUser().getStarSign().equals("天枰座") ? getResources().getString(R.string.constellation_Libra)
                : KratosApplication.getCurrentUser().getStarSign());
    }

    /**
     * A fragment that is shown or hidden by its container does not get onResume for that change,
     * so becoming visible again reloads the profile here as well.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!hidden) {
            presenter.loadProfile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen such as the picker or editor
        // refreshes the header.
        presenter.loadProfile();
    }

    /**
     * Sets the header height and fills each row's icon and title. The row fields are dereferenced
     * without checks, so they must already be set when this runs.
     */
    private void initItems(){
        // Header height is three eighths of the screen height, computed as height / 8 * 3; for
        // example, 1920 px gives 720 px.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)(DisplayUtil.getScreenHeight() / 8 * 3));
        pullZoomView.setHeaderLayoutParams(param);

        ((ImageView) profitLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.wallet);
        ((TextView) profitLayout.findViewById(R.id.item_title_header)).setText(R.string.my_profit);

        ((ImageView) diamondLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.diamond);
        ((TextView) diamondLayout.findViewById(R.id.item_title_header)).setText(R.string.my_diamond);

        ((ImageView) gameMarkLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.icon_point);
        ((TextView) gameMarkLayout.findViewById(R.id.item_title_header)).setText(R.string.my_game_mark);

        ((ImageView) signInLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.singin);
        ((TextView) signInLayout.findViewById(R.id.item_title_header)).setText(R.string.get_coins_for_free);


        ((ImageView) redeemLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.redeem);
        ((TextView) redeemLayout.findViewById(R.id.item_title_header)).setText(R.string.redeem);

        ((ImageView) levelLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.level);
        ((TextView) levelLayout.findViewById(R.id.item_title_header)).setText(R.string.my_level);

        ((ImageView) aquamarineLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.icon_dimoand);
        ((TextView) aquamarineLayout.findViewById(R.id.item_title_header)).setText(R.string.get_free_aquamarines);

        // Show the hint until the free-aquamarine entry has been opened once
         if(!UserDataStore.isFreeAquamarineViewed()){
            // The note stays visible until onAquamarineClick sets the viewed flag and hides it.
            TextView note = ((TextView) aquamarineLayout.findViewById(R.id.note));
            note.setText(R.string.free_aquamarines);
            note.setTextColor(getResources().getColor(R.color.main_pink));
            note.setVisibility(View.VISIBLE);
        }

        ((ImageView) taskLayout.findViewById(R.id.item_icon)).setImageResource(R.drawable.task_icon);
        ((TextView) taskLayout.findViewById(R.id.item_title_header)).setText(R.string.do_the_task_experience);

        // For these three rows, the divider's ALIGN_LEFT rule is cleared (an anchor of 0 removes
        // it) and the divider is pinned to the parent's left edge. It then starts at the row's
        // left edge instead of lining up with another view.
        LinearLayout[] layouts = new LinearLayout[]{gameMarkLayout,redeemLayout,levelLayout};
        for (LinearLayout layout : layouts){
            View view = layout.findViewById(R.id.spit_line);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)view.getLayoutParams();
            lp.addRule(RelativeLayout.ALIGN_LEFT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            view.setLayoutParams(lp);
        }

        // Runs last, after every row is set up, so any view update the intent triggers has its
        // targets.
        presenter.handleIntent(getActivity().getIntent());
    }

    /**
     * Fills the header from the basic user and the detail info, then draws albums and counters. It
     * finally asks the presenter for account balances and page config, so each profile load also
     * refreshes those.
     */
    @Override
    public void showProfile(User user,UserDetailInfo fullUser) {
        // Returns when the fragment is no longer attached, because every step below needs the
        // activity or its resources.
        if (getActivity() == null) {
            return;
        }

        //添加余额显示
        if(fullUser != null && fullUser.getUserAccount().getBlueDiamondHisAllNum() > 0){
            balanceLayout.setVisibility(View.VISIBLE);
            balanceText.setText(String.valueOf(fullUser.getUserAccount().getBlueDiamondHisAllNum()));
        }else{
            balanceLayout.setVisibility(View.GONE);
        }

        nickNameText.setText(user.getNickName());
        description = user.getDescription();
        // Descriptions longer than 23 characters are cut to 23 and given an ellipsis, so a
        // 30-character text shows as 26 characters. The full text stays in the description field
        // for editing.
        descriptionText.setText((description.length() > 23) ? ( description.substring(0, 23) + "..." ) : description );
        // For a nonzero vip value, the attestation text is shown in the city view. showAlbums
        // repeats this, but only when the text is non-empty.
        if(fullUser.getUserBasicInfo().getVip() != 0){
            cityText.setVisibility(View.VISIBLE);
            cityText.setText(fullUser.getUserBasicInfo().getAttestation());
        }

        showAlbums(fullUser.getUserAlbum(), user, fullUser);

        // Each counter is hidden at zero. Otherwise it is made visible and, when the value is
        // positive, set to that count.
        if (fullUser.getLiveVisibleCount() != 0) {
            liveCountText.setVisibility(View.VISIBLE);
            int liveNum = fullUser.getLiveVisibleCount();
            if (liveNum > 0) {
                liveCountText.setText(String.valueOf(liveNum));
            }
        } else {
            liveCountText.setVisibility(View.GONE);
        }
        if (fullUser.getFollowCount() != 0) {
            followCountText.setVisibility(View.VISIBLE);
            int count = fullUser.getFollowCount();
            if (count > 0) {
                followCountText.setText(String.valueOf(count));
            }
        } else {
            followCountText.setVisibility(View.GONE);
        }

        if (fullUser.getFans() != 0) {
            fansNumText.setVisibility(View.VISIBLE);
            // Stored so showUnreadCount and the fans list work from the latest total.
            fansCount = fullUser.getFans();
            if (fansCount > 0) {
                fansNumText.setNum(fansCount);
            }
        } else {
            fansNumText.setVisibility(View.GONE);
        }

        // Requested only after the profile has been drawn, so balances and page config are
        // refreshed on every profile reload.
        presenter.loadAccountInfo();
        presenter.loadPageConfig();
    }

    @Override
    public void onUserLoaded(User user) {

    }

    private void onProfileReady() {
    }

    private void onPageReady() {
    }

    /**
     * Shows an indeterminate, non-cancelable dialog and replaces the field each time, so
     * hideLoading dismisses only the most recent one.
     */
    @Override
    public void showLoading() {
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text),
                getString(R.string.setting_image), true, false);
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Zero hides the fan counter; any other value is stored and shown, and the counter is made
     * visible if it was hidden.
     */
    @Override
    public void showFansCount(int count) {
        LogUtil.debug("fansCount 设置=" + count);
        fansCount = count;
        if (count == 0) {
            fansNumText.setVisibility(View.GONE);
        } else {
            if (fansNumText.getVisibility() == View.GONE) {
                fansNumText.setVisibility(View.VISIBLE);
            }
            fansNumText.setNum(count);
        }
    }


    /**
     * Rebuilds the thumbnail row from scratch with up to four album thumbnails, then an add-avatar
     * button, so at most five squares share the width. It also loads the main avatar and level
     * icons, and decides how tapping the big avatar opens it.
     */
    private void showAlbums(List<Album> albums, User user, UserDetailInfo userInfo) {
        loadAvatar(userInfo.getUserBasicInfo().getAvatar());
        // check vip
        if(userInfo.getUserBasicInfo().getVip() != 0){
            String city = userInfo.getUserBasicInfo().getAttestation();
            if(!TextUtils.isEmpty(city)){
                cityText.setVisibility(View.VISIBLE);
                cityText.setText(city);
            }
        }

        // Grade comes from the basic user when one is given, otherwise from the detail info.
        int grade = ( user != null ) ? user.getGrade() : userInfo.getUserBasicInfo().getGrade();
        levelIcon.setLevelIcons(topIcon, vipIcon, grade, userInfo.getUserBasicInfo().getVip());

        // Same five-slot size as the margin computed in bindViews: four thumbnails plus the add
        // button.
        int smallAvatarSize = (DisplayUtil.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr) * 2
                - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding) * 4) / 5;
        // Cleared first because this runs on every profile load and would otherwise stack
        // duplicates.
        smallAvatarLayout.removeAllViews();
        boolean isMine = false;
        int currPos = 0;
        // Walks every album, even past the fourth, so the avatar-match check below sees all of
        // them.
        for (int i = 0; i < albums.size(); i++) {
            // Draws min(size, 4) thumbnails; with 6 albums, indices 0 to 3 are drawn, and 4 and 5
            // are only checked for the avatar match.
            if(i < (albums.size() < 4 ? albums.size() : 4)) {
                DraweeView<GenericDraweeHierarchy> childAvatarImage;
                if (i == 3) {
                    // The slot at index 3 gets a "more" overlay bitmap resized to 36 dp, and a tap
                    // opens the album viewer instead of a single image.
                    Bitmap newBit = ImageSaver.resizeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.more_avatar), DisplayUtil.dpToPx(36f));
                    childAvatarImage = new ForecoverSimpleDraweeView(getActivity(), newBit);
                } else {
                    childAvatarImage = new DraweeView<>(getActivity());
                }
                LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(smallAvatarSize, smallAvatarSize);
                imageParam.rightMargin = getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding);
                childAvatarImage.setLayoutParams(imageParam);

                // Each thumbnail gets rounded corners, a yellow placeholder, a progress drawable,
                // and an image URI built for the slot size with progressive rendering.
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(getResources().getDimensionPixelSize(R.dimen.small_avatar_border));
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(albums.get(i).getUrl(),
                        smallAvatarSize, smallAvatarSize, -1)).setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true)
                        .build();
                DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true)
                        .setOldController(childAvatarImage.getController()).build();

                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingParams).build();
                hierarchy.setPlaceholderImage(R.color.yellow);
                hierarchy.setProgressBarImage(new AvatarProgressDrawable());
                childAvatarImage.setHierarchy(hierarchy);

                childAvatarImage.setController(controller);
                if (i == 3) {
                    childAvatarImage.setOnClickListener(v -> {
                        openAlbumViewer(albums, userInfo, user, childAvatarImage);
                    });
                } else {
                    // Copied into an effectively final local, because a lambda cannot capture the
                    // loop variable i, which changes.
                    int index = i;
                    childAvatarImage.setOnClickListener(v -> {
                        openBigImage(userInfo, childAvatarImage, index, childAvatarImage);
                    });
                }
                smallAvatarLayout.addView(childAvatarImage);
            }
            // Album URLs must be non-null here. When several albums match the avatar URL, the last
            // match becomes currPos.
            if(albums.get(i).getUrl().equals(userInfo.getUserBasicInfo().getAvatar())) {
                currPos = i;
                isMine = true;
            }
        }

        // A match makes the big avatar open in MINE mode at that album index; otherwise it opens
        // as ONLYONE with index 0.
        BigImageActivity.ViewType mineType = isMine ? BigImageActivity.ViewType.MINE : BigImageActivity.ViewType.ONLYONE;
        int avatarPos = currPos;
        profileLayout.setOnClickListener(v -> {
            openAvatarImage(userInfo, avatarPos,mineType, profileImage);
        });

        // The add-avatar button is always appended after the thumbnails, and a tap starts image
        // picking.
        View avatarLayout = LayoutInflater.from(getActivity()).inflate(R.layout.avatar_add_button, null);
        avatarLayout.setLayoutParams(new LinearLayout.LayoutParams(smallAvatarSize, smallAvatarSize));
        avatarLayout.setOnClickListener(v -> {
            openAvatarEditor(avatarLayout);
        });
        smallAvatarLayout.addView(avatarLayout);
    }

    /**
     * Opens the full album titled with the user's nickname, so user must be non-null on this path.
     */
    private void openAlbumViewer(List<Album> albums, UserDetailInfo userInfo,User user,View view) {
        ((BaseActivity) getActivity()).getNavigator().openAlbum(getContext(), albums, userInfo, user.getNickName());
    }

    /**
     * Opens the tapped thumbnail at its album index, always in MINE mode.
     */
    private void openBigImage(UserDetailInfo userInfo, DraweeView imageView, int index, View view) {
        ((BaseActivity) getActivity()).getNavigator()
                .openBigImage(getActivity(), userInfo, imageView, index, BigImageActivity.ViewType.MINE);
    }

    /**
     * Always passes profileImage as the image view, whatever view argument is given.
     */
    private void openAvatarImage(UserDetailInfo userInfo, int index,BigImageActivity.ViewType type,View view) {
        ((BaseActivity) getActivity()).getNavigator().openBigImage(getActivity(), userInfo, profileImage, index, type);
    }

    /**
     * Starts image picking with this fragment as the caller; onActivityResult below handles
     * request codes 1 and 2.
     */
    final void openAvatarEditor(View v) {
        ImageSaver.pickImage(this);
    }

    @Override
    public void onFansUpdate(boolean fansUpdated) {
    }

    /**
     * Loads only when the URL differs from the cached one, so url must be non-null. It loads the
     * zoom background at screen width by width / 1.33 (1080 px gives 812 px), and the header
     * profile image at profile_avatar_size square.
     */
    private void loadAvatar(String url) {
        if (!url.equals(avatarUrl)) {
            avatarUrl = url;
            ImageLoaderUtils.loadImage(avatarImage, DisplayUtil.getScreenWidth(), (int)(DisplayUtil.getScreenWidth()/1.33), url, getActivity());
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
                    getResources().getDimensionPixelSize(R.dimen.profile_avatar_size),
                    getResources().getDimensionPixelSize(R.dimen.profile_avatar_size), -1)).setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true)
                    .setOldController(profileImage.getController()).build();
            profileImage.setController(controller);

        }
    }

    /**
     * Wires clicks for the setting button, the three content views, each row, the description text
     * and the save button, plus a scroll listener. It needs both the ButterKnife fields and the
     * views found in bindViews.
     */
    private void bindListeners() {
        settingButton.setOnClickListener(v -> openRecharge(v));
        messageView.setOnClickListener(v -> openMyLive(v));
        coinView.setOnClickListener(v -> openLiveRoomList(v));
        balanceView.setOnClickListener(v -> onUnreadClick(v));
        profitLayout.setOnClickListener(v -> openProfit(v));
        diamondLayout.setOnClickListener(v -> openDiamond(v));
        gameMarkLayout.setOnClickListener(v -> openRedeem(v));
        signInLayout.setOnClickListener(v -> openLevel(v));
        redeemLayout.setOnClickListener(v -> openTask(v));
        levelLayout.setOnClickListener(v -> openProfitDetail(v));
        aquamarineLayout.setOnClickListener(v -> onAquamarineClick(v));
        taskLayout.setOnClickListener(v -> openShop(v));
        descriptionText.setOnClickListener(v -> editDescription(v));
        saveText.setOnClickListener(v -> onSaveClick(v));
        // Every scroll recomputes the toolbar look from the new vertical position.
        pullZoomView.setOnScrollChangedListener((currentX, currentY, oldX, oldY) -> {
            updateHeaderAlpha(currentY);
        });
    }

    /**
     * Opens recharge with no target user and 0 as the last argument.
     */
    final void openRecharge(View v) {
        EventUtils.getInstance().trackRechargeClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openRecharge(getActivity(), (User) null, 0);
    }

    final void openMyLive(View v) {
        EventUtils.getInstance().trackMyLiveClick(getActivity());
        LogUtil.debug("click test time=" + System.currentTimeMillis());
        ((BaseActivity) getActivity()).getNavigator().openMyLive(getActivity(), 0);
    }

    final void openLiveRoomList(View v) {
        EventUtils.getInstance().trackLiveRoomListClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openLiveRoomList(getActivity(), true,null);
    }

    /**
     * If the unread badge is showing, it is hidden, the unread count is added to the stored detail
     * info's fan total and saved, and an UnReadNumEvent of 0 is posted. The visibility check keeps
     * a second tap from adding the same count again. The fans list then opens with fansCount.
     */
    final void onUnreadClick(View v) {
        if (unreadNum.getVisibility() == View.VISIBLE) {
            unreadNum.setVisibility(View.GONE);
            UserDetailInfo userInfo = UserDataStore.getUserDetailInfo();
            if (userInfo != null) {
                userInfo.setFans(userInfo.getFans() + unreadCount);
                UserDataStore.saveUserDetailInfo(userInfo);
            }
            EventBus.getDefault().post(new UnReadNumEvent(0));
        }
        EventUtils.getInstance().trackFansClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openFansList(getActivity(), 1, fansCount);
    }

    /**
     * Opens account detail at page index 0. The other handlers use 1 in openDiamond, 2 in
     * openRedeem, 3 in openProfitDetail and 4 in openTask.
     */
    final void openProfit(View v) {
        EventUtils.getInstance().trackProfitClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openAccountDetail(getActivity(), 0);
    }

    final void openDiamond(View v) {
        EventUtils.getInstance().trackDiamondClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openAccountDetail(getActivity(), 1);
    }

    final void openRedeem(View v) {
        EventUtils.getInstance().trackRedeemClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openAccountDetail(getActivity(), 2);
    }

    final void openLevel(View v) {
        EventUtils.getInstance().trackLevelClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openLevel(getActivity());
    }

    final void openTask(View v) {
        ((BaseActivity) getActivity()).getNavigator().openAccountDetail(getActivity(), 4);
    }

    private void openProfitDetail(View v) {
        ((BaseActivity) getActivity()).getNavigator().openAccountDetail(getActivity(), 3);
    }

    /**
     * Saves the viewed flag before navigating and hides the note, so initItems does not show the
     * hint on later screens.
     */
    private void onAquamarineClick(View v){
        UserDataStore.setFreeAquamarineViewed(true);
        EventUtils.getInstance().trackAquamarineClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openInvite(getActivity());
        aquamarineLayout.findViewById(R.id.note).setVisibility(View.GONE);
    }

    private void openShop(View v) {
        EventUtils.getInstance().trackShopClick(getActivity());
        ((BaseActivity) getActivity()).getNavigator().openShop(getActivity());
    }

    /**
     * Loads the full description into the editor and cross-fades from the text to the edit row.
     */
    private void editDescription(View v) {
        descriptionEdit.setText(description);
        crossFade(descriptionText, editLayout);
    }

    private void onSaveClick(View v) {
        saveDescription();
    }

    /**
     * Acts only while the scroll stays within the header height. Above zero, the toolbar gets its
     * translucent white background with alpha = scrollY / header height, so 150 of 600 gives 0.25.
     * At zero it has no background and full alpha. Past the header, the last state is kept.
     */
    private void updateHeaderAlpha(int newScrollY){
        if(newScrollY <= headerView.getHeight()){
            if(newScrollY > 0){
                toolbar.setBackgroundColor(getResources().getColor(R.color.opacity_9_white));
                toolbar.setAlpha((float)newScrollY / headerView.getHeight());
            }else{
                toolbar.setBackgroundColor(0);
                toolbar.setAlpha(1f);
            }
            // Past half the header, the setting icon is redrawn tinted black from its current
            // drawable; at half or below, it is reset to the original resource.
            if((float)newScrollY / headerView.getHeight() > 0.5f) {
                settingButton.setImageBitmap(ImageSaver.tintBitmap(ImageSaver.drawableToBitmap(settingButton.getDrawable()), Color.BLACK));
            }else{
                settingButton.setImageResource(R.drawable.setting_icon);
            }
        }
    }

    /**
     * Empty input shows a toast and keeps the editor open. Newlines are removed, then text over 50
     * characters shows an error dialog and also keeps the editor. Otherwise the shown text is
     * updated with the 23-character cut, the editor fades out, and the trimmed text goes to the
     * presenter. The length check and the local copy use the untrimmed text.
     */
    private void saveDescription(){
        String text = descriptionEdit.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (text.contains("\n")) {
                text = text.replaceAll("\n", "");
            }
            if(text.length() > 50){
                showErrorDialog(getString(R.string.description_overlength));
            }else {
                description = text;
                descriptionText.setText(((description.length() > 23) ? (description.substring(0, 23) + "...") : description));
                crossFade(editLayout, descriptionText);
                presenter.updateDescription(text.trim());
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.content_cannot_empty), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plain message dialog whose single button only dismisses it.
     */
    private void showErrorDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.sure_text) , (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Plays the fade-out and then the fade-in. AnimatorSet.setDuration applies to each child, so
     * each step takes 500 ms and the whole change about one second. The editor, save button and
     * description text are disabled for the whole run, so a tap cannot start a second fade midway;
     * they are re-enabled when the fade-in ends.
     */
    public void crossFade(final View fadeOut, final View fadeIn) {
        // Made visible up front so the fade-in can be seen; its alpha is then driven from 0 by the
        // animator.
        fadeIn.setVisibility(View.VISIBLE);
        descriptionEdit.setEnabled(false);
        saveText.setEnabled(false);
        descriptionText.setEnabled(false);
        // Animate the "fade out" to alpha=0
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(fadeOut, "alpha", 1f, 0f);
        // Animate the "fadeIn" to alpha=1
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(fadeIn, "alpha", 0f, 1f);
        fadeInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The faded-out view is removed from layout only after both animations finish.
                fadeOut.setVisibility(View.GONE);
                descriptionEdit.setEnabled(true);
                saveText.setEnabled(true);
                descriptionText.setEnabled(true);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        // after() makes the fade-in wait until the fade-out has finished.
        animatorSet.play(fadeInAnim).after(fadeOutAnim);
        animatorSet.start();
    }

    /**
     * A positive count shows fansCount + count in the fan counter (120 fans and 5 unread show 125)
     * and shows the badge with the count. Zero or less hides only the badge and leaves the counter
     * unchanged.
     */
    @Override
    public void showUnreadCount(int count) {
        unreadCount = count;
        if (count > 0) {
            if (fansNumText.getVisibility() == View.GONE){
                fansNumText.setVisibility(View.VISIBLE);
            }
            fansNumText.setNum(fansCount + count);
            unreadNum.setVisibility(View.VISIBLE);
            unreadNum.setNum(count);
        } else {
            unreadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Unbinds the ButterKnife views and tears down the presenter; onCreateView calls start() again
     * if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.destroy();
    }

    /**
     * Same as newTempInstance(false).
     */
    public static AvatarFragment2 newInstance() {
        AvatarFragment2 fragment = new AvatarFragment2();
        Bundle args = new Bundle();
        args.putBoolean(TEMP_FRAGMENT_KEY, false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag in the arguments under TEMP_FRAGMENT_KEY.
     */
    public static AvatarFragment2 newTempInstance(boolean isTempFragment) {
        AvatarFragment2 fragment = new AvatarFragment2();
        Bundle args = new Bundle();
        args.putBoolean(TEMP_FRAGMENT_KEY, isTempFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void closePage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Returns the host activity, so every getContext() call in this class resolves resources
     * through it; this is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Request code 1 hands the picked image to IntentUtils together with this fragment. Request
     * code 2 passes the returned data to the presenter as the avatar result. Other codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                IntentUtils.handlePickedImage(data, this);
                break;
            case 2:
                presenter.handleAvatarResult(data);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the unread dot on the sign-in row; setWalletUnread does the same after a null check.
     */
    @Override
    public void setUnreadVisible(boolean unReadState) {
        signInLayout.findViewById(R.id.unread_view).setVisibility(unReadState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAccountBalances(UserDetailInfo userInfo) {
        // A null info leaves all three rows as they were. Each row below reuses tempNum and view
        // for the same three steps.
        if(userInfo != null) {
            // Each amount is passed to NumberFormatUtil with a unit of 10000 and the localized
            // ten-thousand label. Amounts of zero or less hide their number view.
            String tenThousandString = getActivity().getResources().getString(R.string.ten_thousand);
            int tempNum = userInfo.getUserAccount().getBlueDiamondCurrNum();
            profitLayout.findViewById(R.id.num).setVisibility(tempNum > 0 ? View.VISIBLE : View.GONE);
            TextView view = (TextView) profitLayout.findViewById(R.id.num);
            String profit = NumberFormatUtil.format(tempNum, 10000, tenThousandString);
            view.setText(profit);
            view.setTypeface(FontUtils.getNumberTypeface());

            tempNum = userInfo.getUserAccount().getDiamondCurrNum();
            diamondLayout.findViewById(R.id.num).setVisibility(tempNum > 0 ? View.VISIBLE : View.GONE);
            view = (TextView) diamondLayout.findViewById(R.id.num);
            String dimond = NumberFormatUtil.format(tempNum, 10000, tenThousandString);
            view.setText(dimond);
            view.setTypeface(FontUtils.getNumberTypeface());

            tempNum = userInfo.getUserAccount().getGameCoinCurrNum();
            gameMarkLayout.findViewById(R.id.num).setVisibility(tempNum > 0 ? View.VISIBLE : View.GONE);
            view = (TextView) gameMarkLayout.findViewById(R.id.num);
            String spiritCoin = NumberFormatUtil.format(tempNum, 10000, tenThousandString);
            view.setText(spiritCoin);
            view.setTypeface(FontUtils.getNumberTypeface());

        }
    }

    @Override
    public void showHandselUsers(List<HandselUser> handselUsers) {
    }

    /**
     * The invite row is shown only when the config value equals 1.
     */
    @Override
    public void showInviteEntry(MyPageConfig config) {
        this.aquamarineLayout.setVisibility(config.getUserInvite() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the score in place of the star-sign text and re-places the badge. While the balance
     * badge is on screen, the star-sign badge stays 22 dp plus the smallest and big margins down.
     * Otherwise it moves up to the big margin alone, into the balance badge's spot. A tap then
     * asks the presenter to load the stored sign.
     */
    @Override
    public void showConstellationScore(int Score) {

        // isShown also requires every ancestor to be visible, not just the balance badge itself.
        if(balanceLayout.isShown()){

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) constellationLayout.getLayoutParams();
            params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
            params.topMargin = DisplayUtil.dpToPx(22f) + getContext().getResources().getDimensionPixelOffset
                    (R.dimen.smallest_margin_size)
                    + getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size);
            constellationLayout.setLayoutParams(params);
        }else{
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) constellationLayout.getLayoutParams();
            params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
            params.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size);
            constellationLayout.setLayoutParams(params);
        }

        constellationText.setText(String.valueOf(Score));
        constellationLayout.setOnClickListener(v -> openStarSignInfo(v));
    }

    /**
     * Same Libra swap and presenter call as showStarSign.
     */
    private void openStarSignInfo(View v){
        presenter.loadStarSign(KratosApplication.getCurrentUser().getStarSign().equals("天枰座") ? getResources().getString(R.string.constellation_Libra)
                : KratosApplication.getCurrentUser().getStarSign());
    }

    @Override
    public void setWalletUnread(boolean unread) {
        if(signInLayout != null) {
            signInLayout.findViewById(R.id.unread_view).setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCountChanged(int count) {

    }

    /**
     * Toggles the unread dot on the task row, skipping the update if the row is not set.
     */
    @Override
    public void setTaskUnread(boolean unread) {
        if(taskLayout != null) {
            taskLayout.findViewById(R.id.unread_view).setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onLoginStateChanged(boolean login) {

    }

    /**
     * On API 19 and above, makes the status bar translucent and sets fitsSystemWindows on the
     * first child of the content frame, so its content is padded below the status bar.
     * clipToPadding keeps drawing inside that padding. Below API 19 nothing changes. The content
     * frame must have at least one child.
     */
    public static void setStatusBarTransparent(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            contentView.setFitsSystemWindows(true);
            contentView.setClipToPadding(true);
        }
    }

}
