/*
 * Shows a user profile page, either the viewer's own page (isMine true) or another user's, and
 * acts as the MyPageView that UserPresenter fills in. onCreateView builds a pull-to-zoom scroll
 * view from three separately inflated layouts, binds the views, injects the presenter, hands it
 * the activity intent and wires click handlers; the presenter then calls back methods such as
 * setMyPageDivider, showMyUserDetail, showBanners and showHandselUsers to fill the views. Fields
 * such as isMine, user, userDetail, savedDescription, fansCount, unreadCount and the banner hint
 * views are shared between these callbacks and the click handlers. bindListeners reads isMine
 * right after presenter.handleIntent, so the description editor is wired only if isMine is already
 * true by then. onDestroyView unbinds the views and detaches the presenter.
 */
package com.lorrarex.kratos.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.apng.ApngLoader;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.Banner;
import com.lorrarex.kratos.data.api.response.CertState;
import com.lorrarex.kratos.data.api.response.Gender;
import com.lorrarex.kratos.data.api.response.HandselUser;
import com.lorrarex.kratos.data.api.response.LiveGradeResponse;
import com.lorrarex.kratos.data.api.response.MyPageConfig;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.WeiboInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.di.component.AvatarFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.AvatarModule;
import com.lorrarex.kratos.event.NetworkSwitchEvent;
import com.lorrarex.kratos.event.ReadLiveStoryEvent;
import com.lorrarex.kratos.event.UnReadNumEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.UserPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.EventUtils;
import com.lorrarex.kratos.util.GradeHelper;
import com.lorrarex.kratos.util.ImageLoader;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NetworkUtils;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.WeiboLoginManager;
import com.lorrarex.kratos.util.view.BannerUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.activity.LiveActivity;
import com.lorrarex.kratos.view.activity.PhoneDataActivity;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.MyPageView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.PieProgressDrawable;
import com.lorrarex.kratos.view.customview.UnReadFansView;
import com.lorrarex.kratos.view.customview.zoom.PullToZoomBase;
import com.lorrarex.kratos.view.customview.zoom.PullToZoomScrollViewEx;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 他人和自己的我的界面
 */
public class AvatarFragment extends BaseFragment implements MyPageView {

    public static final int MODE_SELF = 1;
    public static final int MODE_OTHER = 2;
    public static final int MODE_GUEST = 3;
    public static final int MODE_CONTENT = 4;

    /**
     * Filled by the component built in initData, so it is still null before onCreateView has run;
     * onResume and reload check for null before using it.
     */
    @javax.inject.Inject
    UserPresenter presenter;

    /**
     * Both are set by showMyUserDetail. onMessageClick opens the chat for user, and setMyPageFlags
     * rewrites the relation code stored in userDetail.
     */
    private User user;
    private UserDetailInfo userDetail;

    /**
     * Row holding descriptionEdit and saveText. It is visible only while the description is being
     * edited, and checkEditVisibility reads its visibility to decide whether an edit is open.
     */
    @BindView(R.id.linear_edit)
    LinearLayout linearEdit;
    @BindView(R.id.description_edit)
    EditText descriptionEdit;
    @BindView(R.id.save_text)
    TextView saveText;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.profile_content)
    RelativeLayout profileContent;
    @BindView(R.id.layout_look_all_gallery)
    RelativeLayout layoutLookAllGallery;
    @BindView(R.id.view_look_all_top_line)
    View viewLookAllTopLine;
    @BindView(R.id.other_weibo_info_bottom_space)
    View vOtherWeiboInfoBottomSpace;
    @BindView(R.id.layout_look_all_gallery_bottom_line)
    View layoutLookAllGalleryBottomLine;
    @BindView(R.id.layout_mine_theme_bottom_line)
    View layoutMineThemeBottomLine;
    @BindView(R.id.imageview_arraw)
    ImageView imageviewArraw;
    @BindView(R.id.imageview_contribute1)
    SimpleDraweeView imageviewContribute1;
    @BindView(R.id.imageview_contribute2)
    SimpleDraweeView imageviewContribute2;
    @BindView(R.id.imageview_contribute3)
    SimpleDraweeView imageviewContribute3;
    @BindView(R.id.layout_contribute)
    RelativeLayout layoutContribute;
    @BindView(R.id.layout_constellation)
    RelativeLayout layoutConstellation;
    @BindView(R.id.layout_gender)
    RelativeLayout layoutGender;

    @BindView(R.id.normal_authentication_name)
    NormalTypeFaceTextView normalAuthenticationName;
    @BindView(R.id.normal_authentication_note)
    NormalTypeFaceTextView normalAuthenticationNote;
    @BindView(R.id.my_wallet_top_line)
    View myWalletTopLine;
    @BindView(R.id.my_wallet_bottom_line)
    View myWalletBottomLine;
    @BindView(R.id.weibo_info_container)
    RelativeLayout weiboInfoContainer;
    @BindView(R.id.weibo_info_name)
    NormalTypeFaceTextView weiboInfoName;
    @BindView(R.id.pay_authentication)
    RelativeLayout payAuthentication;
    @BindView(R.id.pay_authentication_name)
    NormalTypeFaceTextView payAuthenticationName;
    @BindView(R.id.pay_authentication_note)
    NormalTypeFaceTextView payAuthenticationNote;
    @BindView(R.id.layout_other_user_button)
    LinearLayout layoutOtherUserButton;
    @BindView(R.id.normal_authentication)
    RelativeLayout normalAuthentication;
    @BindView(R.id.normal_authentication_arrow_icon)
    ImageView normalAuthenticationArrowIcon;
    @BindView(R.id.pay_authentication_arrow_icon)
    ImageView payAuthenticationArrowIcon;
    @BindView(R.id.authentication_layout)
    LinearLayout authenticationLayout;
    /**
     * Note text and clickable row for the phone data entry. updatePhoneDataNote sets the text and
     * visibility, and onPhoneDataClick opens PhoneDataActivity.
     */
    @BindView(R.id.phone_data_note)
    TextView phoneDataView;
    @BindView(R.id.phone_data_layout)
    View phoneLayout;

    @BindView(R.id.weibo_info_container_other)
    RelativeLayout weiboInfoContainerOther;
    @BindView(R.id.weibo_info_title_other)
    NormalTypeFaceTextView weiboInfoTitleOther;

    @BindView(R.id.weibo_info_icon)
    View weiboInfoIcon;
    @BindView(R.id.normal_authentication_icon)
    View normalAuthenticationIcon;
    @BindView(R.id.pay_authentication_icon)
    View payAuthenticationIcon;
    @BindView(R.id.weibo_info_arrow_icon)
    ImageView weiboInfoArrowIcon;

    @BindView(R.id.textview_fans_count)
    TextView textviewFansCount;
    @BindView(R.id.layout_functions)
    LinearLayout layoutFunctions;
    @BindView(R.id.layout_meipiao)
    RelativeLayout layoutMeipiao;
    @BindView(R.id.layout_mine_theme)
    RelativeLayout layoutMineTheme;

    @BindView(R.id.textview_profit_count)
    TextView textviewProfitCount;
    @BindView(R.id.textview_send_out_count)
    TextView textviewSendOutCount;

    @BindView(R.id.textview_gem_count)
    TextView textviewGemCount;
    @BindView(R.id.layout_gem)
    RelativeLayout layoutGem;

    @BindView(R.id.textview_game_coin_count)
    TextView textviewGameCoinCount;
    @BindView(R.id.layout_game_coin)
    RelativeLayout layoutGameCoin;

    @BindView(R.id.textview_meipiao_count)
    TextView textviewMeipiaoCount;
    @BindView(R.id.layout_wallet)
    LinearLayout layoutWallet;

    @BindView(R.id.more_button)
    ImageView moreButton;
    @BindView(R.id.imageview_back)
    ImageView imageviewBack;

    @BindView(R.id.weibo_info_name_other)
    NormalTypeFaceTextView weiboInfoNameOther;
    @BindView(R.id.avatar_image)
    SimpleDraweeView avatarImage;
    @BindView(R.id.setting_btn)
    TextView settingButton;
    @BindView(R.id.layout_video_playback)
    LinearLayout layoutVideoPlayback;
    @BindView(R.id.layout_follow)
    LinearLayout layoutFollow;
    @BindView(R.id.weibo_info_note)
    NormalTypeFaceTextView weiboInfoNote;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;
    @BindView(R.id.textview_gender)
    NormalTypeFaceTextView textviewGender;
    @BindView(R.id.textview_constellation)
    NormalTypeFaceTextView textviewConstellation;
    @BindView(R.id.layout_people_info)
    LinearLayout layoutPeopleInfo;
    @BindView(R.id.follow_text)
    TextView followText;
    @BindView(R.id.tv_integral)
    TextView integralNum;

    @BindView(R.id.textview_gallery_title)
    TextView textviewGalleryTitle;
    @BindView(R.id.textview_gallery_count)
    TextView textviewGalleryCount;
    @BindView(R.id.layout_gallery)
    LinearLayout smallAvatarLayout;
    @BindView(R.id.layout_gallery_2)
    LinearLayout layoutGallery2;
    @BindView(R.id.layout_gallery_parent)
    LinearLayout layoutGalleryParent;
    @BindView(R.id.layout_functions_parent)
    LinearLayout layoutFunctionsParent;
    @BindView(R.id.layout_count)
    LinearLayout layoutCount;
    @BindView(R.id.text_info_content)
    LinearLayout textInfoContent;
    @BindView(R.id.textview_video_count)
    TextView textviewVideoCount;
    @BindView(R.id.textview_follow_count)
    TextView textviewFollowCount;
    @BindView(R.id.textview_level_title)
    NormalTypeFaceTextView textviewLevelTitle;
    @BindView(R.id.textview_level)
    TextView textviewLevel;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.layout_fans)
    LinearLayout layoutFans;
    @BindView(R.id.layout_living)
    LinearLayout layoutLiving;
    @BindView(R.id.textview_jubao)
    TextView textviewJubao;
    @BindView(R.id.upload_photo)
    TextView uploadPhoto;
    @BindView(R.id.follow_he)
    LinearLayout followHe;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.layout_profit)
    RelativeLayout layoutProfit;
    @BindView(R.id.jubao)
    LinearLayout jubao;
    @BindView(R.id.view_titlebar_line)
    View viewTitlebarLine;

    @BindView(R.id.imageview_jubao)
    ImageView imageviewJubao;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    /**
     * Badge for unread fans. setMyPageTab shows it when the count is positive, and clearMyPage
     * hides it and folds the count into the cached fans total.
     */
    @BindView(R.id.unread_fans_num)
    UnReadFansView unreadNum;


    /**
     * Level icon. loadLevelIcon fills it with either a static image or an animated one, and it
     * also carries the cached animation file in its tag.
     */
    @BindView(R.id.user_top)
    LevelIcon userTop;

    /**
     * Title bar whose background and alpha updateToolbarAlpha changes as the header scrolls out of
     * view.
     */
    @BindView(R.id.toolbar)
    ViewGroup toolbar;

    /**
     * URL last handed to avatarImage. loadAvatar compares against it so that repeated gallery
     * refreshes do not restart the same avatar request.
     */
    private String currentAvatarUrl;

    private final int initialValue = 0;

    /**
     * Set through setMyPageOffset and passed to ActivityNavigator.startHandselListAt by the
     * contribute row and the meipiao row.
     */
    private int targetUserId;
    /**
     * Set only by setMyPageDivider and false until then, so the page behaves as another user's
     * page before that call (for example, onResume fetches the follow state).
     */
    private boolean isMine;
    private Unbinder unbinder;
    private View headerView;
    private View zoomView;
    private PullToZoomScrollViewEx scrollView;
    /**
     * Last count given to setMyPageTab. clearMyPage adds it to the cached fans total when the
     * badge is dismissed.
     */
    private int unreadCount;
    /**
     * Modal dialog opened by hideMyPage and closed by refreshMyPage; it is null until hideMyPage
     * runs.
     */
    private ProgressDialog progressDialog;

    /**
     * Argument key under which both newInstance variants store the temp flag.
     */
    private static final String TEMP_FRAGMENT_ARG = "is_temp_fragment";
    /**
     * Last fans count given by showMyPageCount. setMyPageTab displays it plus the unread count,
     * and onAvatarCountClick passes it to the presenter.
     */
    private int fansCount = initialValue;
    /**
     * Becomes true 1200 ms after editing starts. checkEditVisibility cancels an edit only while
     * this is true, so relayouts that happen in the first moments after the editor opens do not
     * close it straight away.
     */
    private boolean isEditingDescription = false;

    /**
     * Creates the fragment with the temp flag set to false in its arguments.
     */
    public static AvatarFragment newInstance() {
        AvatarFragment avatarFragment = new AvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TEMP_FRAGMENT_ARG, false);
        avatarFragment.setArguments(bundle);
        return avatarFragment;
    }

    /**
     * Same as newInstance() but lets the caller choose the temp flag.
     */
    public static AvatarFragment newInstance(boolean isTemp) {
        AvatarFragment avatarFragment = new AvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TEMP_FRAGMENT_ARG, isTemp);
        avatarFragment.setArguments(bundle);
        return avatarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header, zoom and content layouts are inflated separately. initScrollView must attach
        // them to the scroll view before ButterKnife.bind, because binding looks views up by id
        // under root and views in those layouts would not be found otherwise.
        View root = inflater.inflate(R.layout.profile_fragment_myself, container, false);
        initScrollView(root);
        unbinder = ButterKnife.bind(this, root);
        // initData injects the presenter and passes it the intent, so it must run before
        // bindListeners (which reads isMine) and before fetchMyPageConfig.
        initData();
        bindListeners();
        presenter.fetchMyPageConfig();
        return root;
    }

    /**
     * Sets up the PullToZoomScrollViewEx: no overscroll glow and no vertical scrollbar, a header,
     * a zoom view that enlarges on pull, and a content view below them.
     */
    private void initScrollView(View root) {
        scrollView = (PullToZoomScrollViewEx) root.findViewById(R.id.refresh_view);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Inflated with a null parent because the scroll view's setters attach them; zoomView is
        // kept so that bindListeners can make it clickable.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_layout_myself, null, false);
        zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_zoom_view, null, false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.avatar_fragment_content, null, false);
        scrollView.setHeaderView(headerView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
        scrollView.getPullRootView().setVerticalScrollBarEnabled(false);
        // The pull-zoom callbacks are left empty; zooming needs no extra handling here.
        scrollView.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
            @Override
            public void onPullZooming(int scrollValue) {
            }

            @Override
            public void onPullZoomEnd() {

            }

            @Override
            public void onPullZoomProgress(float progress) {

            }
        });

        //当layout布局改变时, 关闭描述
        scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                checkEditVisibility();
            }
        });

    }

    /**
     * Does nothing unless the edit row is visible and isEditingDescription is true; in that case
     * it discards the edit through cancelDescriptionEdit.
     */
    private final void checkEditVisibility() {
        boolean isEditEnable = linearEdit.getVisibility() == View.VISIBLE;
        if (isEditEnable && isEditingDescription) {
            cancelDescriptionEdit();
        }
    }

    /**
     * Refreshes the reward state each time the fragment becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            presenter.fetchRewardState();
        }
    }

    /**
     * Refreshes the reward state on every resume. On another user's page it also re-fetches the
     * follow state so that the follow button matches the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.fetchRewardState();
        }
        if (!isMine) {
            presenter.fetchFollowState();
        }
    }

    /**
     * Asks the presenter to reload all remote data. It does nothing if called before onCreateView
     * has injected the presenter.
     */
    public void reload() {
        if (presenter != null) {
            presenter.loadRemoteData();
        }
    }


    private void initData() {
        // Builds the injection component with this fragment as the view, which fills presenter;
        // every later presenter call depends on this step.
        AvatarFragmentComponentImpl.builder()
                .avatarModule(new AvatarModule(this))
                .build()
                .inject(this);
        // The header height is 0.87 times the screen width. For a 1080 px screen that is 939.6,
        // which the int cast truncates to 939 px.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((float) DisplayUtil.screenWidth() * 0.87F));
        scrollView.setHeaderLayoutParams(param);
        // The banner strip stays hidden until showBanners receives a non-empty list.
        layoutFunctions.setVisibility(View.GONE);
        // Lets the presenter read the launch intent, which tells it whose page is shown.
        presenter.handleIntent(getActivity().getIntent());
        //处理 icon 颜色

        Drawable changeDrawable = getResources().getDrawable(R.drawable.back_white);
        // DrawableCompat.wrap returns a wrapper that supports tinting on older platform versions.
        // The assignment inside the call keeps that wrapper, so the tinted drawable is the one
        // that reaches the ImageView.
        DrawableCompat.setTintList(changeDrawable = DrawableCompat.wrap(changeDrawable), getResources().getColorStateList(R.color.white));
        imageviewBack.setImageDrawable(changeDrawable);

        Drawable moreDrawable = getResources().getDrawable(R.drawable.setting_more);
        DrawableCompat.setTintList(moreDrawable = DrawableCompat.wrap(moreDrawable), getResources().getColorStateList(R.color.white));
        moreButton.setImageDrawable(moreDrawable);
        // Sets the initial phone data note as if no network switch had been reported yet.
        updatePhoneDataNote(NetworkSwitchEvent.State.NONE);
    }


    /**
     * Hint dots taken from banner items in addBannerView by matching each banner's controller
     * name. They stay null until a matching banner is added, which is why the setMyPage* toggles
     * check them for null first.
     */
    View signInHintView;
    View taskCenterHintView;
    View storyHintView;
    View inviteHintView;
    View gainGiftHintView;

    /**
     * A null or empty list leaves the strip as it is, which is hidden unless an earlier call had
     * shown it. Otherwise the old items are cleared and one item is added per banner, so repeated
     * calls do not pile up duplicates.
     */
    @Override
    public void showBanners(List<Banner> banners) {

        if (null == banners || banners.isEmpty()) {

        } else {
            layoutFunctions.setVisibility(View.VISIBLE);
            layoutFunctions.removeAllViews();
            com.annimon.stream.Stream.of(banners).forEach(banner -> addBannerView(banners, banner));
        }
    }

    /**
     * Inflates one banner item, sizes it to an equal share of the screen width and records its
     * hint dot if the banner's target matches one of the known screens.
     */
    void addBannerView(List<Banner> banners, Banner banner) {
        View bannerView = View.inflate(getActivity(), R.layout.home_banner_item, null);
        layoutFunctions.addView(bannerView);
        SimpleDraweeView imageviewBanner = (SimpleDraweeView) bannerView.findViewById(R.id.imageview_banner);
        imageviewBanner.setImageURI(Uri.parse(banner.getPhotoUrl()));

        TextView textviewTitle = (TextView) bannerView.findViewById(R.id.textview_title);
        textviewTitle.setText(banner.getTitle());
        textviewTitle.setTextColor(getResources().getColor(R.color.font_gray));
        // The layout params are read after addView because the item was inflated without a parent,
        // and addView is what gives it default params; reading them earlier would return null.
        ViewGroup.LayoutParams layoutParams = bannerView.getLayoutParams();
        // The list is never empty here, so there is no division by zero. For example, four banners
        // on a 1080 px screen are 270 px wide each.
        layoutParams.width = DisplayUtil.screenWidth() / banners.size();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.hot_banner_height);
        bannerView.setLayoutParams(layoutParams);
        View viewHint = bannerView.findViewById(R.id.view_hint);

        // Matching is a substring test on the controller name, and the first matching branch wins.
        // If several banners match the same name, the field keeps the dot of the last one added.
        String jumpUrl = banner.getAndroidControllerName();

        if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("SignTodayForCoinActivity")) {
            signInHintView = viewHint;
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("TaskCenterActivity")) {
            taskCenterHintView = viewHint;
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("StoryActivity")) {
            storyHintView = viewHint;
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("InviteActivity")) {
            inviteHintView = viewHint;
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("GainAndGiftActivity")) {
            gainGiftHintView = viewHint;
        }

        // The initial dot state comes from the banner itself; the presenter can later override it
        // through setMyPageLoading, setMyPageBanner, setMyPageFooter and setMyPageHeader.
        viewHint.setVisibility(banner.isTrackPoint() ? View.VISIBLE : View.GONE);

        // After jumping to the banner target, the story banner posts ReadLiveStoryEvent on the
        // default EventBus, and the invite banner hides the dot held in inviteHintView right away.
        bannerView.setOnClickListener(view -> {
            BannerUtil.jumpToBanner(getActivity(), banner);
            if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("StoryActivity")) {
                EventBus.getDefault().post(new ReadLiveStoryEvent());
            } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("InviteActivity")) {
                inviteHintView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the page from a user and their detail record. If either is null, nothing changes.
     * Without an attached activity the fields and most views are skipped, but the living row and
     * the logged-off block at the end still run.
     */
    @Override
    public void showMyUserDetail(User me, UserDetailInfo userDetailInfo) {
        if (null == me || null == userDetailInfo) {
            return;
        }
        if (getActivity() != null) {
            this.user = me;
            this.userDetail = userDetailInfo;

            if (userDetailInfo != null && userDetailInfo.getUserAccount() != null) {
                // The meipiao and profit counters both show getBlueDiamondHisAllNum. The other
                // counters come from the matching account fields, each formatted by
                // NumberFormatUtil.
                textviewMeipiaoCount.setText(NumberFormatUtil.formatNumber((long) userDetailInfo.getUserAccount().getBlueDiamondHisAllNum()));
                textviewProfitCount.setText(NumberFormatUtil.formatNumber((long) userDetailInfo.getUserAccount().getBlueDiamondHisAllNum()));
                textviewSendOutCount.setText(NumberFormatUtil.formatNumber((long) userDetailInfo.getUserAccount().getHandselPropsDiamond()));
                textviewGemCount.setText(NumberFormatUtil.formatNumber((long) userDetailInfo.getUserAccount().getDiamondCurrNum()));
                textviewGameCoinCount.setText(NumberFormatUtil.formatNumber(userDetailInfo.getUserAccount().getGameCoinCurrNum()));
                integralNum.setText(NumberFormatUtil.formatNumber((long) userDetailInfo.getUserAccount().getIntegralCurrNum()));
            }

            // The own page uses my_gallery; for other users the title follows the gender code,
            // with her_gallery for Gender.FEMALE and his_gallery for any other value.
            textviewGalleryTitle.setText(isMine ? R.string.my_gallery : (me.getGender() == Gender.FEMALE.code ? R.string.her_gallery : R.string.his_gallery));

            // user was just set to the non-null me, so the grade is always read from me here.
            int grade = (user != null ? user.getGrade() : userDetailInfo.getUserBasicInfo().getGrade());
            // A grade of -2 shows the official label in place of a number and greys out the report
            // button (grey text, 0.4 alpha, not clickable); any other grade restores it.
            if (grade == -2) {
                textviewLevel.setText(R.string.official);
                textviewJubao.setTextColor(Color.GRAY);
                imageviewJubao.setAlpha(0.4F);
                jubao.setClickable(false);
            } else {
                textviewLevel.setText(String.valueOf(grade));
                textviewJubao.setTextColor(Color.BLACK);
                imageviewJubao.setAlpha(1F);
                jubao.setClickable(true);
            }
            nickName.setText(me.getNickName());
            String detail = me.getDescription();
            // savedDescription keeps the full text, while the label shows at most 23 characters
            // plus "...". For example, a 30-character description displays its first 23 characters
            // followed by "...".
            savedDescription = detail;
            description.setText(!TextUtils.isEmpty(detail) && detail.length() > 23 ? detail.substring(0, 23) + "..." : detail);
            city.setText(me.getAddress());

            updateConstellation(me);

            // The wallet bottom line is shown only when the user has a non-zero vip value and a
            // non-empty attestation.
            if (userDetailInfo.getUserBasicInfo().getVip() == 0 || TextUtils.isEmpty(userDetailInfo.getUserBasicInfo().getAttestation())) {
                myWalletBottomLine.setVisibility(View.GONE);
            } else {
                myWalletBottomLine.setVisibility(View.VISIBLE);
            }

            showMyUser(me);

            // With an empty album, updateGallery still runs with an empty list so that the avatar,
            // the level icon and (on the own page) the add button are drawn; another user's empty
            // gallery section is hidden.
            if (userDetailInfo.getUserAlbum() != null && !userDetailInfo.getUserAlbum().isEmpty()) {
                layoutGalleryParent.setVisibility(View.VISIBLE);
                updateGallery(userDetailInfo.getUserAlbum(), me, userDetailInfo);
            } else {
                updateGallery(new ArrayList<>(), me, userDetailInfo);
                if (!isMine)
                    layoutGalleryParent.setVisibility(View.GONE);
            }

            textviewVideoCount.setText(String.valueOf(userDetailInfo.getLiveVisibleCount()));
            textviewFollowCount.setText(String.valueOf(userDetailInfo.getFollowCount()));
            textviewFansCount.setText(NumberFormatUtil.formatCount(userDetailInfo.getFans()));

            presenter.fetchUserCanSign();
            presenter.fetchTaskInfo();

            // Both FOLLOWED and STARFRIEND count as followed. changeRelation is false because the
            // relation came from the server and must not be rewritten here.
            setMyPageFlags(userDetailInfo.getRelation() == RelationType.FOLLOWED.getCode()
                    || userDetailInfo.getRelation() == RelationType.STARFRIEND.getCode(), false);
            // The gain-and-gift dot is only turned on here, never turned off.
            if (userDetailInfo.isPrivilegeRed()) {
                setMyPageHeader(userDetailInfo.isPrivilegeRed());
            }

            showWeiboInfo(userDetailInfo.getWeiboInfo());
        }
        // An empty room id hides the living row; setLivingVisible has no effect on the own page.
        if (TextUtils.isEmpty(userDetailInfo.getRoomId())) {
            setLivingVisible(false);
        } else {
            setLivingVisible(true);
        }

        // On another user's page, a logged-off account hides the more button, the action buttons,
        // the level, the description and the city; otherwise they are all shown again.
        if (!isMine) {
            if (me.isLogoff()) {
                moreButton.setVisibility(View.GONE);
                layoutOtherUserButton.setVisibility(View.GONE);
                textviewLevel.setVisibility(View.GONE);
                textviewLevelTitle.setVisibility(View.GONE);
                description.setVisibility(View.GONE);
                city.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
                layoutOtherUserButton.setVisibility(View.VISIBLE);
                textviewLevel.setVisibility(View.VISIBLE);
                textviewLevelTitle.setVisibility(View.VISIBLE);
                description.setVisibility(View.VISIBLE);
                city.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the enabled flag straight onto the living row's visibility.
     */
    @Override
    public void setMyPageEnabled(boolean enabled) {
        setLivingVisible(enabled);
    }

    /**
     * Drives the pay-authentication row: any state other than AUTHENTICATION_SUCCESS shows a pink
     * "unauthenticated" note and keeps the row clickable; success shows a grey note and disables
     * the row.
     */
    @Override
    public void showCertState(CertState certState) {
        if (certState != CertState.AUTHENTICATION_SUCCESS) {
            payAuthenticationNote.setTextColor(getResources().getColor(R.color.main_pink));
            payAuthenticationNote.setText(R.string.unauthentication);
            payAuthentication.setEnabled(true);
        } else {
            payAuthenticationNote.setTextColor(getResources().getColor(R.color.gray));
            payAuthenticationNote.setText(R.string.authenticationed);
            payAuthentication.setEnabled(false);
        }
    }

    /**
     * Same rule as showCertState, applied to the normal-authentication row.
     */
    @Override
    public void updateCertState(CertState certState) {
        if (certState != CertState.AUTHENTICATION_SUCCESS) {
            normalAuthenticationNote.setTextColor(getResources().getColor(R.color.main_pink));
            normalAuthenticationNote.setText(R.string.unauthentication);
            normalAuthentication.setEnabled(true);
        } else {
            normalAuthenticationNote.setTextColor(getResources().getColor(R.color.gray));
            normalAuthenticationNote.setText(R.string.authenticationed);
            normalAuthentication.setEnabled(false);
        }
    }

    /**
     * Only another user's page has a living row; on the own page this call is ignored.
     */
    private void setLivingVisible(boolean isLiving) {
        if (!isMine) {
            if (isLiving) {
                layoutLiving.setVisibility(View.VISIBLE);
            } else {
                layoutLiving.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Gender.FEMALE gets the application's female text; any other gender code gets the male text.
     */
    @Override
    public void showMyUser(User userInfoEntity) {
        textviewGender.setText(userInfoEntity.getGender() == Gender.FEMALE.code ? KratosApplication.getFemaleText() : KratosApplication.getMaleText());
    }

    /**
     * Shows the translated star sign. When the sign is empty, only the own page gets the "set"
     * prompt and a click handler; another user's row keeps the translated empty value and no new
     * listener. A sign equal to the libra string is shown as constellation_Libra instead.
     */
    private void updateConstellation(User userInfoEntity) {
        String constellation = LanguageManager.translate(userInfoEntity.getStarSign());
        textviewConstellation.setText(constellation);
        if (TextUtils.isEmpty(userInfoEntity.getStarSign())) {
            if (isMine) {
                textviewConstellation.setText(R.string.set);
                layoutConstellation.setOnClickListener(this::onConstellationClick);
            }
        } else {
            textviewConstellation.setText(userInfoEntity.getStarSign().equals(getString(R.string.libra)) ? getResources().getString(R.string.constellation_Libra) : constellation);
            layoutConstellation.setOnClickListener(view -> onConstellationItemClick(userInfoEntity, view));
        }
    }

    /**
     * 点击星座
     */
    final void onConstellationClick(View view) {
        ((BaseActivity) getActivity()).getSessionManager().startConstellationSetting(getActivity(), getString(R.string.libra).equals(KratosApplication.getCurrentUser().getStarSign()) ? getResources().getString(R.string.constellation_Libra) : KratosApplication.getCurrentUser().getStarSign());
    }

    /**
     * Looks up users by the clicked star sign, applying the same libra-to-constellation_Libra swap
     * used for display.
     */
    void onConstellationItemClick(User user, View view) {
        presenter.fetchUserByName(user.getStarSign().equals(getString(R.string.libra)) ? getResources().getString(R.string.constellation_Libra) : user.getStarSign());
    }

    /**
     * Shows a modal, indeterminate progress dialog that the user cannot cancel; refreshMyPage
     * closes it.
     */
    @Override
    public void hideMyPage() {
        progressDialog = ProgressDialog.show(getActivity(), getString(R.string.tips_text),
                getString(R.string.setting_image), true, false);
    }

    /**
     * Dismisses the dialog only if one exists and is still showing, so calling this without a
     * prior hideMyPage is harmless.
     */
    @Override
    public void refreshMyPage() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Stores the count for later sums in setMyPageTab and shows it through formatCount.
     */
    @Override
    public void showMyPageCount(int num) {
        this.fansCount = num;
        textviewFansCount.setText(NumberFormatUtil.formatCount(num));
    }

    /**
     * Lays out the album as up to two rows of four thumbnails, also loads the avatar and the level
     * icon, and on the own page adds a trailing add-photo button. Indices 0 to 3 go in
     * smallAvatarLayout and 4 to 7 go in layoutGallery2.
     */
    private void updateGallery(List<Album> albumList, User user, UserDetailInfo userDetailInfo) {

        loadAvatar(userDetailInfo.getUserBasicInfo().getAvatar());
        loadLevelIcon(userDetailInfo.getUserBasicInfo().getGrade());
        textviewGalleryCount.setText(getString(R.string.gallery_count, albumList.size()));

        // The own page shows at most 7 photos, leaving the eighth slot for the add button; other
        // pages show up to 8.
        int galleryCount = isMine ? 7 : 8;
        layoutLookAllGallery.setVisibility(View.VISIBLE);
        viewLookAllTopLine.setVisibility(View.VISIBLE);
        layoutLookAllGallery.setOnClickListener(view -> onGalleryAllClick(albumList, userDetailInfo, user, view));

        // The second row is shown once it will hold something. On the own page 4 photos already
        // need it for the add button; on other pages it takes a fifth photo.
        if (albumList.size() > (isMine ? 3 : 4)) {
            layoutGallery2.setVisibility(View.VISIBLE);
            smallAvatarLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.big_margin_size), 0, getResources().getDimensionPixelSize(R.dimen.tiny_margin_size));
        } else {
            layoutGallery2.setVisibility(View.GONE);
            smallAvatarLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.big_margin_size), 0, getResources().getDimensionPixelSize(R.dimen.big_margin_size));
        }

        // Four square thumbnails share the width after two outer margins and three gaps. For
        // example, if small_margin_size were 30 px and tiny_margin_size 10 px on a 1080 px screen,
        // each would be (1080 - 60 - 30) / 4 = 247 px.
        int imageWidth = (DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.small_margin_size) * 2 - getResources().getDimensionPixelSize(R.dimen.tiny_margin_size) * 3) / 4;

        // Both rows are cleared first, so each refresh rebuilds the gallery without duplicates.
        smallAvatarLayout.removeAllViews();
        layoutGallery2.removeAllViews();

        for (int index = 0; index < albumList.size(); index++) {
            // Only indices below the smaller of the list size and galleryCount are drawn; for
            // example, 10 photos on the own page draw indices 0 to 6.
            if (index < (albumList.size() < galleryCount ? albumList.size() : galleryCount)) {
                DraweeView<GenericDraweeHierarchy> draweeView = new DraweeView<>(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);

                // The first item of each row gets the outer left margin; items 3 and 7 end their
                // rows and get the outer right margin, while every other item gets the small gap.
                if (index == 0 || index == 4) {
                    layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
                }

                if (index == 3 || index == 7) {
                    layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
                } else {
                    layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.tiny_margin_size);
                }
                draweeView.setLayoutParams(layoutParams);

                RoundingParams roundingParams = RoundingParams.fromCornersRadius(getResources().getDimension(R.dimen.normal_card_radius));

                // Each thumbnail is requested at its display size and rendered progressively, with
                // a rounded-corner hierarchy, a placeholder and a pie progress drawable while it
                // loads.
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(DataClient.buildImageUri(albumList.get(index).getUrl(), imageWidth, imageWidth, -1))
                        .setLocalThumbnailPreviewsEnabled(true)
                        .setProgressiveRenderingEnabled(true)
                        .build();
                com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setAutoPlayAnimations(true)
                        .setOldController(draweeView.getController())
                        .build();
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                        .setRoundingParams(roundingParams)
                        .build();
                hierarchy.setPlaceholderImage(R.drawable.empty_image);
                hierarchy.setProgressBarImage(new PieProgressDrawable());
                draweeView.setHierarchy(hierarchy);
                draweeView.setController(controller);

                // Copied into a final local because the click lambda cannot capture the changing
                // loop index.
                final int position = index;
                draweeView.setOnClickListener(view -> onGalleryItemClick(userDetailInfo, draweeView, position, view));
                if (index > 3) {
                    layoutGallery2.addView(draweeView);
                } else {
                    smallAvatarLayout.addView(draweeView);
                }
            }
        }

        if (isMine) {
            View addButton = LayoutInflater.from(getActivity()).inflate(R.layout.avatar_add_button, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageWidth);

            // The add button starts a row when it is the first cell of row one (no photos) or the
            // first cell of row two (exactly 4 photos), so it gets the outer left margin.
            if (albumList.isEmpty() || albumList.size() == 4) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.small_margin_size);
            }

            addButton.setLayoutParams(layoutParams);
            addButton.setOnClickListener(this::onEditAvatarClick);

            // With more than 3 photos the first row is full, so the button goes in the second row.
            if (albumList.size() > 3) {
                layoutGallery2.addView(addButton);
            } else {
                smallAvatarLayout.addView(addButton);
            }
        }
    }

    /**
     * Opens the full album for this user, passing the user's nickname as the title.
     */
    void onGalleryAllClick(List albumList, UserDetailInfo userDetailInfo, User user, View view1) {
        ((BaseActivity) getActivity()).getSessionManager().startMoreAvatar(getContext(), albumList, userDetailInfo, user.getNickName());
    }

    /**
     * Opens the tapped image from the gallery, passing the position and whether this is the own
     * page or another user's.
     */
    void onGalleryItemClick(UserDetailInfo userDetailInfo, DraweeView draweeView, int index, View view1) {
        ((BaseActivity) getActivity()).getSessionManager().startBigImage(getActivity(), userDetailInfo, draweeView, index,
                isMine ? BigImageActivity.ViewType.MINE : BigImageActivity.ViewType.OTHERS);
    }

    /**
     * Starts picking an image; the result comes back through onActivityResult.
     */
    final void onEditAvatarClick(View view) {
        ImageSaver.pickImage(this);
    }

    /**
     * Uses the second entry of the grade logos, if there are at least two. A name containing
     * "_apng" is downloaded and played as an animation; any other name is shown as a plain image
     * URI.
     */
    public void loadLevelIcon(int level) {
        final String[] logos = GradeHelper.getGradeLogos(level);
        if (logos != null && logos.length > 1) {
            final String logo = logos[1];
            if (logo.contains("_apng")) {
                ImageLoader.loadWithListener(logo, new com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {

                    // The listener can fire after the views are unbound, when ButterKnife has set
                    // userTop to null, so every branch checks userTop first. A null bitmap or any
                    // exception clears the icon with Uri.EMPTY.
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        try {
                            if (bitmap != null && userTop != null) {
                                File file = LevelIcon.getCachedFile(Uri.parse(logo), userTop);
                                // The tag carries the cached file from this callback to
                                // showAnimation, which runs later on the view's thread.
                                userTop.setTag(file);
                                // post runs showAnimation on the thread that owns userTop, so the
                                // drawable is set and started there and not on the image
                                // pipeline's callback thread.
                                userTop.post(() -> showAnimation());
                            } else if (userTop != null)
                                userTop.setImageURI(Uri.EMPTY);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (userTop != null)
                                userTop.setImageURI(Uri.EMPTY);
                        }
                    }

                    // Caches the APNG file, builds an AnimationDrawable from it and starts it. If
                    // no drawable can be built the icon is left unchanged; an exception clears it.
                    final void showAnimation() {
                        try {
                            if (userTop != null) {
                                ApngLoader.cacheFile(KratosApplication.getAppContext(), (File) userTop.getTag());
                                AnimationDrawable animationDrawable = ApngLoader.getCachedDrawableByFile((File) userTop.getTag());
                                if (animationDrawable != null) {
                                    userTop.setImageDrawable(animationDrawable);
                                    animationDrawable.start();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (userTop != null)
                                userTop.setImageURI(Uri.EMPTY);
                        }
                    }

                    // A failed download clears the icon instead of leaving an old level shown.
                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
                        if (userTop != null)
                            userTop.setImageURI(Uri.EMPTY);
                    }
                }, userTop);
            } else {
                userTop.setImageURI(Uri.parse(logo));
            }
        }
    }

    /**
     * Requests the avatar at screen width by screen width / 1.33, for example 1080 by 812 px. The
     * request is skipped when the URL equals the one already loaded.
     */
    private void loadAvatar(String avatarUrl) {
        if (!avatarUrl.equals(currentAvatarUrl)) {
            currentAvatarUrl = avatarUrl;
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(DataClient.buildImageUri(avatarUrl, DisplayUtil.screenWidth(), (int) (DisplayUtil.screenWidth() / 1.33), -1))
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setProgressiveRenderingEnabled(true)
                    .build();
            com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(true)
                    .setOldController(avatarImage.getController())
                    .build();
            avatarImage.setController(controller);
        }
    }

    /**
     * Attaches click handlers to the bound views. Handler names do not always match their rows, so
     * check the handler body. The description editor is wired only when isMine is already true at
     * this point.
     */
    private void bindListeners() {
        moreButton.setOnClickListener(this::onRefreshClick);
        settingButton.setOnClickListener(this::onRefreshClick2);
        layoutVideoPlayback.setOnClickListener(this::onRefreshDataClick);
        layoutFollow.setOnClickListener(this::onLookAllClick);
        layoutFans.setOnClickListener(this::onAvatarCountClick);
        layoutContribute.setOnClickListener(this::onSettingClick);
        layoutProfit.setOnClickListener(this::onProfitClick);
        layoutGem.setOnClickListener(this::onContributeClick);
        layoutGameCoin.setOnClickListener(this::onGemClick);
        layoutMeipiao.setOnClickListener(this::onGameCoinClick);
        uploadPhoto.setOnClickListener(this::onUploadPhotoClick);
        if (isMine) {
            description.setOnClickListener(this::onStartDescriptionClick);
            descriptionEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }


                // The save label reads "save" only when the text is non-empty and differs from
                // savedDescription; otherwise it reads "cancel". Both labels go to the same
                // saveDescription handler.
                @Override
                public void afterTextChanged(Editable editable) {
                    if (!TextUtils.isEmpty(editable) && !editable.toString().equals(savedDescription)) {
                        saveText.setText(R.string.save);
                    } else {
                        saveText.setText(R.string.cancel);
                    }
                }
            });
            saveText.setOnClickListener(this::onSaveDescriptionClick);
        }

        // Every scroll change goes through updateToolbarAlpha, which also hides the keyboard and
        // may end an open description edit.
        scrollView.setOnScrollChangedListener(this::updateToolbarAlpha);

        followHe.setOnClickListener(this::onFollowClick);
        message.setOnClickListener(this::onMessageClick);
        jubao.setOnClickListener(this::onReportClick);
        layoutMineTheme.setOnClickListener(this::onCheckUpdateClick);
        imageviewBack.setOnClickListener(this::onBackClick);
        zoomView.setOnClickListener(this::onEditClick);
        payAuthentication.setOnClickListener(this::onWalletClick);
        normalAuthentication.setOnClickListener(this::onVipClick);
        phoneLayout.setOnClickListener(this::onPhoneDataClick);
    }

    /**
     * The more button asks the presenter to open the user relation screen.
     */
    final void onRefreshClick(View view) {
        presenter.openUserRelation();
    }

    /**
     * The settings button triggers the same presenter call as the more button.
     */
    final void onRefreshClick2(View view) {
        presenter.openUserRelation();
    }

    /**
     * The video playback row asks the presenter to open a chat.
     */
    final void onRefreshDataClick(View view) {
        presenter.openUserChat();
    }

    /**
     * The follow row asks the presenter to open the fans list.
     */
    final void onLookAllClick(View view) {
        presenter.openUserFans();
    }

    /**
     * The fans row opens the album through the presenter, passing the last stored fans count.
     */
    final void onAvatarCountClick(View view) {
        presenter.openUserAlbum(fansCount);
    }

    /**
     * Bound to the contribute row; it opens the gift list for targetUserId, and the session
     * manager lookup before it has no effect on the result.
     */
    final void onSettingClick(View view) {
        ((BaseActivity) getActivity()).getSessionManager();
        ActivityNavigator.startHandselListAt(getActivity(), targetUserId, false);
    }


    /**
     * 打开收益
     */
    final void onProfitClick(View view) {
        // Records the revenue-cell click event and then opens the gain-and-gift page at index 0.
        EventUtils.getInstance().reportClickMyRevenueCell(getActivity());
        ((BaseActivity) getActivity()).getSessionManager().startGainAndGift(getActivity(), 0);
    }


    /**
     * 打开商城
     */
    final void onContributeClick(View view) {
        // Bound to the gem row; it logs the diamond-cell event and opens the market.
        EventUtils.getInstance().reportClickMyDiamondCell(getActivity());
        ActivityNavigator.startMarket(getActivity());
    }

    /**
     * 打开商城
     */
    final void onGemClick(View view) {
        // Bound to the game coin row; it logs the coin-cell event and opens the same market page.
        EventUtils.getInstance().reportClickMyCoinCell(getActivity());
        ActivityNavigator.startMarket(getActivity());
    }

    /**
     * Bound to the meipiao row; it opens the same gift list for targetUserId as the contribute
     * row.
     */
    final void onGameCoinClick(View view) {
        ((BaseActivity) getActivity()).getSessionManager();
        ActivityNavigator.startHandselListAt(getActivity(), targetUserId, false);
    }

    /**
     * The upload-photo button starts the same image picker as the add button.
     */
    final void onUploadPhotoClick(View view) {
        ImageSaver.pickImage(this);
    }

    /**
     * 开始编辑签名
     */
    final void onStartDescriptionClick(View view) {
        // Starts editing from the full saved text, not the truncated label, with the cursor placed
        // at the end.
        descriptionEdit.setText(savedDescription);
        descriptionEdit.requestFocus();
        Selection.setSelection(descriptionEdit.getText(), descriptionEdit.getText().length());
        description.setVisibility(View.GONE);
        linearEdit.setVisibility(View.VISIBLE);
        setEditEnabled();
        DisplayUtil.showKeyboard(descriptionEdit);
        // The flag that lets relayouts cancel the edit is set only after 1200 ms, so the layout
        // changes caused by showing the editor and keyboard do not close it at once.
        linearEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                isEditingDescription = true;
            }
        }, 1200);
    }


    /**
     * 保存编辑签名
     */
    final void onSaveDescriptionClick(View view) {
        // Saves or closes the edit; saveDescription decides which, whatever the button label says.
        saveDescription();
    }

    /**
     * 处理滚动头部
     * 根据滑动距离改变title背景，透明度
     */
    void updateToolbarAlpha(int scrollY) {
        // The keyboard is hidden on every scroll. Changes are made only while scrollY is within
        // the header height; beyond that the last applied style stays.
        DisplayUtil.hideKeyboard(descriptionEdit);
        if (scrollY <= headerView.getHeight()) {
            //20dp 高度处开始渐变
            int minHeight = DisplayUtil.dpToPx(20.0F);
            // Past 20 dp the bar switches to a white background with dark text and icons, and
            // fades in with alpha scrollY / headerHeight. For example, a 939 px header scrolled
            // 470 px gives about 0.5.
            if (scrollY > minHeight) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                viewStatusBar.setBackgroundColor(getResources().getColor(R.color.white));
                textviewLevel.setTextColor(getResources().getColor(R.color.opacity_8_black));
                settingButton.setBackgroundResource(R.drawable.circle_black_button_stroke_5);
                settingButton.setTextColor(getResources().getColor(R.color.opacity_8_black));
                uploadPhoto.setBackgroundResource(R.drawable.circle_black_button_stroke_5);
                uploadPhoto.setTextColor(getResources().getColor(R.color.opacity_8_black));
                toolbar.setAlpha((float) scrollY / (float) headerView.getHeight());
                viewStatusBar.setAlpha((float) scrollY / (float) headerView.getHeight());
                viewTitlebarLine.setAlpha((float) scrollY / (float) headerView.getHeight());
                //处理 icon 颜色

                Drawable backDrawable = getResources().getDrawable(R.drawable.back_white);
                // The back icon is re-tinted black for the light bar; the wrapped drawable is kept
                // so that the tint applies.
                DrawableCompat.setTintList(backDrawable = DrawableCompat.wrap(backDrawable), getResources().getColorStateList(R.color.black));
                imageviewBack.setImageDrawable(backDrawable);
                imageviewBack.setAlpha((float) scrollY / (float) headerView.getHeight());

                Drawable moreDrawable = getResources().getDrawable(R.drawable.setting_more);
                DrawableCompat.setTintList(moreDrawable = DrawableCompat.wrap(moreDrawable), getResources().getColorStateList(R.color.black));
                moreButton.setImageDrawable(moreDrawable);
                moreButton.setAlpha((float) scrollY / (float) headerView.getHeight());

            } else {
                // At or below 20 dp the bar returns to the transparent style with white text and
                // icons at full alpha, and the title bar line is hidden.
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                viewStatusBar.setBackgroundColor(Color.TRANSPARENT);
                textviewLevel.setTextColor(getResources().getColor(R.color.opacity_8_white));

                settingButton.setBackgroundResource(R.drawable.circle_white_button_stroke_10);
                settingButton.setTextColor(getResources().getColor(R.color.opacity_8_white));
                uploadPhoto.setBackgroundResource(R.drawable.circle_white_button_stroke_10);
                uploadPhoto.setTextColor(getResources().getColor(R.color.opacity_8_white));

                imageviewBack.setImageResource(R.drawable.back_white);
                moreButton.setImageResource(R.drawable.setting_more);

                //处理 icon 颜色
                Drawable backDrawable = getResources().getDrawable(R.drawable.back_white);
                DrawableCompat.setTintList(backDrawable = DrawableCompat.wrap(backDrawable), getResources().getColorStateList(R.color.white));
                imageviewBack.setImageDrawable(backDrawable);

                Drawable moreDrawable = getResources().getDrawable(R.drawable.setting_more);
                DrawableCompat.setTintList(moreDrawable = DrawableCompat.wrap(moreDrawable), getResources().getColorStateList(R.color.white));
                moreButton.setImageDrawable(moreDrawable);

                toolbar.setAlpha(1.0F);
                imageviewBack.setAlpha(1.0F);
                moreButton.setAlpha(1.0F);
                viewStatusBar.setAlpha(1.0F);
                viewTitlebarLine.setAlpha(0);
            }
        }
        // Runs after the style update so that scrolling also ends any description edit past its
        // start-up window.
        checkEditVisibility();
    }


    /**
     * 关注按钮
     */
    final void onFollowClick(View view) {
        // Asks for the opposite of the checkbox state. The checkbox itself changes only when the
        // presenter answers through setMyPageFlags.
        ViewAnimator.animateClick(followHe);
        boolean current = cbFollow.isChecked();
        presenter.followUser(!current, true);
    }

    /**
     * 发消息
     */
    final void onMessageClick(View view) {
        // Opens a chat with user, which is null until showMyUserDetail has run.
        ViewAnimator.animateClick(message);
        ((BaseActivity) getActivity()).getSessionManager().startChatDetail(getActivity(), user);
    }

    /**
     * 举报
     */
    private void onReportClick(View view) {
        // Both dialog buttons share reportListener; only the positive button leads to a report.
        ViewAnimator.animateClick(jubao);
        AlertDialog dialogFragment = new AlertDialog.Builder(getActivity()).create();
        dialogFragment.setTitle(R.string.tips_text);
        dialogFragment.setMessage(getString(R.string.sure_to_report));
        dialogFragment.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure_text), reportListener);
        dialogFragment.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), reportListener);
        dialogFragment.show();
    }

    /**
     * Kept as a field so that both report dialog buttons use the same listener instance.
     */
    DialogInterface.OnClickListener reportListener = this::onReportDialogClick;

    /**
     * The theme row asks the presenter to open certification.
     */
    private void onCheckUpdateClick(View view) {
        presenter.openCertification();
    }

    /**
     * The back button finishes the hosting activity.
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Tapping the zoom header picks a new image, but only on the own page.
     */
    private void onEditClick(View view) {
        if (isMine) {
            ImageSaver.pickImage(this);
        }
    }

    /**
     * The pay-authentication row asks the presenter to open its auth flow.
     */
    private void onWalletClick(View view) {
        presenter.openAlipayAuth();
    }

    /**
     * The normal-authentication row asks the presenter to open the normal auth flow.
     */
    private void onVipClick(View view) {
        presenter.openNormalAuth();
    }

    private void onPhoneDataClick(View view) {
        // PhoneDataActivity opens only with a network connection; otherwise a short no-network
        // toast is shown.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getActivity());
        if (isNetworkAvailable) {
            startActivity(new Intent(getActivity(), PhoneDataActivity.class));
        } else {
            AppToast.showShortRes(R.string.no_network);
        }
    }


    @Override
    public void clearMyPage() {
        // Acts only while the badge is visible, so repeated calls add the unread count once. For
        // example, cached fans of 100 with 5 unread become 105, and UnReadNumEvent(0) is posted.
        if (unreadNum.getVisibility() == View.VISIBLE) {
            unreadNum.setVisibility(View.GONE);
            UserDetailInfo userDetailInfo = AppPreferences.getUserDetailInfo();
            if (userDetailInfo != null) {
                userDetailInfo.setFans(userDetailInfo.getFans() + unreadCount);
                AppPreferences.setUserDetailInfo(userDetailInfo);
            }
            EventBus.getDefault().post(new UnReadNumEvent(0));
        }
    }

    /**
     * Does nothing without an attached activity; otherwise it routes to the own-page or other-page
     * layout.
     */
    @Override
    public void showWeiboInfo(WeiboInfo weiboInfo) {
        if (getActivity() != null) {
            if (isMine) {
                updateSelfWeibo(weiboInfo);
            } else {
                updateOtherWeibo(weiboInfo);
            }
        }
    }

    /**
     * On the own page the row is hidden only when info exists with a show value of 0; a null info
     * shows the row as unbound.
     */
    private void updateSelfWeibo(WeiboInfo weiboInfo) {
        weiboInfoContainerOther.setVisibility(View.GONE);
        if (weiboInfo != null && weiboInfo.getWeiboShow() == 0) {
            weiboInfoContainer.setVisibility(View.GONE);
        } else {
            weiboInfoContainer.setVisibility(View.VISIBLE);
            // A bound account shows the attestation if vip is 1, or the account name otherwise,
            // and opens its page on click; an unbound account shows a pink note and starts login
            // on click.
            if (weiboInfo != null && weiboInfo.getWeiboBind() == 1) {
                weiboInfoNote.setTextColor(getResources().getColor(R.color.gray));
                if (weiboInfo.getVip() == 1) {
                    weiboInfoNote.setText(weiboInfo.getAttestation());
                } else {
                    weiboInfoNote.setText(weiboInfo.getWeiboName());
                }
                weiboInfoContainer.setOnClickListener(view -> onWeiboClick(weiboInfo, view));
            } else {
                weiboInfoNote.setTextColor(getResources().getColor(R.color.main_pink));
                weiboInfoNote.setText(R.string.unbind);
                weiboInfoContainer.setOnClickListener(this::onShareInfoClick);
            }
        }
    }

    /**
     * Opens the bound account's page in the in-app web view, titled with the account name.
     */
    private void onWeiboClick(WeiboInfo info, View view) {
        new ActivityNavigator().startWebView(getActivity(), info.getWeiboName(), info.getWeiboUrl());
    }

    /**
     * Starts login only while the fragment is attached to an activity.
     */
    private void onShareInfoClick(View view) {
        if (getActivity() != null) {
            WeiboLoginManager.getInstance().login(getActivity());
        }
    }

    /**
     * Another user's row and its spacer are shown only when info exists with both bind and show
     * values equal to 1.
     */
    private void updateOtherWeibo(WeiboInfo weiboInfo) {
        weiboInfoContainer.setVisibility(View.GONE);
        if (weiboInfo == null || weiboInfo.getWeiboBind() != 1 || weiboInfo.getWeiboShow() != 1) {
            weiboInfoContainerOther.setVisibility(View.GONE);
            vOtherWeiboInfoBottomSpace.setVisibility(View.GONE);
        } else {
            weiboInfoContainerOther.setVisibility(View.VISIBLE);
            vOtherWeiboInfoBottomSpace.setVisibility(View.VISIBLE);

            if (weiboInfo.getVip() == 1) {
                weiboInfoNameOther.setText(weiboInfo.getAttestation());
            } else {
                weiboInfoNameOther.setText(weiboInfo.getWeiboName());
            }
            weiboInfoContainerOther.setOnClickListener(view -> onOtherWeiboClick(weiboInfo, view));
        }
    }

    /**
     * Opens the other user's account page in the in-app web view.
     */
    private void onOtherWeiboClick(WeiboInfo info, View view) {
        new ActivityNavigator().startWebView(getActivity(), info.getWeiboName(), info.getWeiboUrl());
    }

    /**
     * The full description as last received or saved. The text watcher and saveDescription compare
     * against it, and onStartDescriptionClick reloads the editor from it.
     */
    String savedDescription;

    /**
     * Handles three cases. Empty text that differs from savedDescription closes the editor without
     * sending anything. Text longer than 50 characters after removing newlines shows an error and
     * keeps the editor open. Any other text is saved and sent.
     */
    private void saveDescription() {
        String description = descriptionEdit.getText().toString();
        // Empty text equal to savedDescription fails this test and falls through to the save path,
        // which sends an empty description.
        if (TextUtils.isEmpty(description) && !description.equals(savedDescription)) {
            this.description.setVisibility(View.VISIBLE);
            linearEdit.setVisibility(View.GONE);
            setEditEnabled();
            DisplayUtil.hideKeyboard(descriptionEdit);
        } else {
            if (description.contains("\n")) {
                // Newlines are removed before the length check, so "hi\nthere" is stored and
                // counted as "hithere" (7 characters).
                description = description.replaceAll("\n", "");
            }
            if (description.length() > 50) {
                showError(getString(R.string.description_overlength));
                // Returning here leaves the editor open and isEditingDescription unchanged, so the
                // user can shorten the text.
                return;
            }
            savedDescription = description;
            this.description.setText(description.length() > 23 ? description.substring(0, 23) + "..." : description);
            this.description.setVisibility(View.VISIBLE);
            linearEdit.setVisibility(View.GONE);
            setEditEnabled();
            DisplayUtil.hideKeyboard(descriptionEdit);
            // savedDescription keeps the untrimmed text, while the presenter receives the trimmed
            // version.
            presenter.updateDescription(description.trim());
        }
        // Reset after both the close and save paths, so later relayouts no longer try to cancel an
        // edit.
        isEditingDescription = false;
    }

    /**
     * Discards the edit: the label keeps its old text, and savedDescription is not changed.
     */
    private void cancelDescriptionEdit() {
        description.setVisibility(View.VISIBLE);
        linearEdit.setVisibility(View.GONE);
        setEditEnabled();
        DisplayUtil.hideKeyboard(descriptionEdit);
        isEditingDescription = false;
    }

    /**
     * Shows a one-button alert whose button just dismisses it.
     */
    private void showError(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(error);
        builder.setPositiveButton(getString(R.string.sure_text), AvatarFragment::dismissDialog);
        builder.show();
    }

    /**
     * Static dialog listener used by showError's positive button.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Enables the editor, the save label and the description label; every caller in this class
     * uses it after switching between label and editor.
     */
    public void setEditEnabled() {
        descriptionEdit.setEnabled(true);
        saveText.setEnabled(true);
        description.setEnabled(true);
    }

    @Override
    public void setMyPageTab(int num) {
        // With a positive count, the fans total is shown as fansCount + num in plain digits, for
        // example 100 + 3 shows "103". A count of zero or less only hides the badge and leaves the
        // text as it was.
        unreadCount = num;
        if (num > 0) {
            textviewFansCount.setText(String.valueOf(fansCount + num));
            unreadNum.setVisibility(View.VISIBLE);
            unreadNum.setNum(num);
        } else {
            unreadNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind, ButterKnife sets the bound fields to null, which the level icon callbacks
        // guard against. The presenter is detached so that later results are not delivered to this
        // destroyed view.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public void showMyPageError() {
        // A page load error closes the hosting activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 hands the picked image to IntentUtils; code 2 goes to the presenter as a
        // share result; other codes are ignored.
        switch (requestCode) {
            case 1:
                IntentUtils.handlePickedImage(data, this);
                break;
            case 2:
                presenter.handleShareIntent(data);
                break;
        }
    }

    @Override
    public void setMyPageLoading(boolean isLoading) {
        // Toggles the sign-in hint dot if a sign-in banner has been added.
        if (signInHintView != null) {
            signInHintView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setMyPageVisible(boolean isVisible) {
    }

    @Override
    public void showMyUserInfo(UserDetailInfo detailInfo) {
        // Refreshes the account counters the same way as showMyUserDetail, but writes the account
        // grade straight into textviewLevel with no -2 special case.
        if (detailInfo != null && detailInfo.getUserAccount() != null) {
            textviewMeipiaoCount.setText(NumberFormatUtil.formatNumber((long) detailInfo.getUserAccount().getBlueDiamondHisAllNum()));
            textviewProfitCount.setText(NumberFormatUtil.formatNumber((long) detailInfo.getUserAccount().getBlueDiamondHisAllNum()));
            textviewSendOutCount.setText(NumberFormatUtil.formatNumber((long) detailInfo.getUserAccount().getHandselPropsDiamond()));
            textviewGemCount.setText(NumberFormatUtil.formatNumber((long) detailInfo.getUserAccount().getDiamondCurrNum()));
            textviewGameCoinCount.setText(NumberFormatUtil.formatNumber(detailInfo.getUserAccount().getGameCoinCurrNum()));
            integralNum.setText(NumberFormatUtil.formatNumber((long) detailInfo.getUserAccount().getIntegralCurrNum()));
            textviewLevel.setText(String.valueOf(detailInfo.getUserAccount().getGrade()));
        }
    }

    @Override
    public void showMyPageConfig(MyPageConfig config) {
    }

    @Override
    public void setMyPageBadge(int badge) {
        // setText(int) treats badge as a string resource id, so the presenter must pass a valid
        // resource id here. The row's click then searches by the current user's star sign.
        textviewConstellation.setText(badge);
        layoutConstellation.setOnClickListener(this::onConstellationSettingClick);
    }

    /**
     * Searches users by the signed-in user's star sign, with the same libra swap used elsewhere.
     */
    private void onConstellationSettingClick(View view) {
        presenter.fetchUserByName(KratosApplication.getCurrentUser().getStarSign().equals(getString(R.string.libra)) ? getResources().getString(R.string.constellation_Libra) : KratosApplication.getCurrentUser().getStarSign());
    }

    @Override
    public void setMyPageBanner(boolean visible) {
        // Toggles the sign-in hint dot, if present.
        if (signInHintView != null) {
            signInHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setMyPageFooter(boolean visible) {
        // Toggles the task center hint dot, if present.
        if (taskCenterHintView != null) {
            taskCenterHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setMyPageHeader(boolean visible) {
        // Toggles the gain-and-gift hint dot, if present.
        if (gainGiftHintView != null) {
            gainGiftHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void showHandselUsers(List<HandselUser> handselUserList) {
        // An empty or null list hides the whole contribute row.
        if (null == handselUserList || handselUserList.isEmpty()) {
            layoutContribute.setVisibility(View.GONE);
        } else {
            // Slots fill from right to left: the first user goes in imageviewContribute3, the
            // second in imageviewContribute2 and the third in imageviewContribute1. Unused slots
            // are hidden, and users beyond the third are ignored.
            if (handselUserList.size() == 1) {
                imageviewContribute3.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(0).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
                imageviewContribute1.setVisibility(View.GONE);
                imageviewContribute2.setVisibility(View.GONE);
            } else if (handselUserList.size() == 2) {
                imageviewContribute3.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(0).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
                imageviewContribute2.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(1).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
                imageviewContribute1.setVisibility(View.GONE);
            } else {
                imageviewContribute3.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(0).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
                imageviewContribute2.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(1).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
                imageviewContribute1.setImageURI(DataClient.buildImageUrlWithParams(handselUserList.get(2).getUserBasicInfo().getAvatar(),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size),
                        getResources().getDimensionPixelSize(R.dimen.small_avatar_size), -1));
            }
        }
    }

    @Override
    public void setMyPageOffset(int userId) {
        // Stores the user id that the gift list rows open.
        this.targetUserId = userId;
    }

    @Override
    public void setMyPageMenu(boolean enabled) {
        // Enables or disables the interactive rows and buttons together, including the follow,
        // message and report buttons.
        settingButton.setEnabled(enabled);
        layoutVideoPlayback.setEnabled(enabled);
        layoutFollow.setEnabled(enabled);
        layoutFans.setEnabled(enabled);
        followHe.setEnabled(enabled);
        message.setEnabled(enabled);
        jubao.setEnabled(enabled);
        layoutContribute.setEnabled(enabled);
    }

    @Override
    public void setMyPageDivider(boolean mode) {
        // true selects the own page and false another user's; isMine is set first because later
        // callbacks read it.
        this.isMine = mode;
        if (!mode) {
            // On another user's page, own-only sections are hidden, the status bar spacer is sized
            // to the real status bar height, the back and more buttons are shown, and the level
            // title is indented by 38 dp.
            layoutFunctionsParent.setVisibility(View.GONE);
            myWalletTopLine.setVisibility(View.GONE);
            layoutMineTheme.setVisibility(View.GONE);
            authenticationLayout.setVisibility(View.GONE);
            layoutLookAllGalleryBottomLine.setVisibility(View.GONE);
            settingButton.setVisibility(View.GONE);
            uploadPhoto.setVisibility(View.GONE);
            layoutGender.setEnabled(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
            layoutParams.height = DisplayUtil.getStatusBarHeight();
            viewStatusBar.setLayoutParams(layoutParams);
            imageviewBack.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            textviewGender.setTextColor(getResources().getColor(R.color.font_gray));
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textviewLevelTitle.getLayoutParams();
            layoutParams2.leftMargin = DisplayUtil.dpToPx(38.0F);
            textviewLevelTitle.setLayoutParams(layoutParams2);

            ((ViewGroup) layoutPeopleInfo.getParent()).removeView(layoutPeopleInfo);
            layoutWallet.removeAllViews();
            layoutWallet.addView(layoutPeopleInfo);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) layoutMineThemeBottomLine.getLayoutParams();
            layoutParams3.topMargin = 0;
            layoutMineThemeBottomLine.setLayoutParams(layoutParams3);
        } else {
            // On the own page, the theme row is hidden as well while a live room reports that this
            // user is its owner.
            if (LiveActivity.getPresenter() != null && LiveActivity.getPresenter().isOwner()) {
                layoutMineTheme.setVisibility(View.GONE);
                layoutLookAllGalleryBottomLine.setVisibility(View.GONE);
            }
            layoutOtherUserButton.setVisibility(View.GONE);
            imageviewBack.setVisibility(View.GONE);
            moreButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textviewLevelTitle.getLayoutParams();
            // The own page uses an 18 dp indent for the level title, instead of the 38 dp used for
            // other users.
            layoutParams2.leftMargin = DisplayUtil.dpToPx(18.0F);
            textviewLevelTitle.setLayoutParams(layoutParams2);
        }
    }


    /**
     * Returns the hosting activity as the context, so it is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * On KitKat and later it makes the status bar translucent and lets the first child of the
     * content view fit system windows, so the content is padded below the status bar.
     */
    public static void setTranslucentStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            ViewGroup mContentView = (ViewGroup) contentView.getChildAt(0);
            mContentView.setFitsSystemWindows(true);
            mContentView.setClipToPadding(true);
        }
    }

    void onReportDialogClick(DialogInterface dialog, int which) {
        // Only the positive button sends the report; the negative button simply closes the dialog.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                presenter.reportUser();
                break;
        }
    }

    @Override
    public void setMyPageFlags(boolean isFollowed, boolean changeRelation) {
        // Followed shows grey text (0xFF888888) and the followed label; not followed shows black
        // text and the follow label.
        followText.setTextColor(isFollowed ? 0xFF888888 : 0xFF000000);
        followText.setText(isFollowed ? getString(R.string.followed) : getString(R.string.follow_he));
        // When changeRelation is true, the cached relation becomes FOLLOWED or UNFOLLOW, which
        // replaces a STARFRIEND value. Updating the checkbox keeps the next click of onFollowClick
        // asking for the opposite state.
        if (userDetail != null && changeRelation) {
            userDetail.setRelation(isFollowed ? RelationType.FOLLOWED.getCode() : RelationType.UNFOLLOW.getCode());
        }
        cbFollow.setChecked(isFollowed);
    }

    @Override
    public void hideMyPageError() {
        // Recomputes the phone data note with no network state given.
        updatePhoneDataNote(NetworkSwitchEvent.State.NONE);
    }

    @Override
    public void showNetworkState(NetworkSwitchEvent.State state) {
        // Only a GPRS switch updates the note; other states are ignored.
        if (state == NetworkSwitchEvent.State.GPRS) {
            updatePhoneDataNote(state);
        }
    }

    /**
     * Chooses the phone data row's text and visibility from the values returned by a_2 and, in the
     * first branch, from the passed state or the current mobile-data connection. The first branch
     * sets text but never makes the row visible again.
     */
    private void updatePhoneDataNote(NetworkSwitchEvent.State state) {
        if (com.tm.sdk.proxy.a_2.u() == 1) {
            // Return value 0 shows using_phone_data for a GPRS state or a mobile data connection,
            // and ordered otherwise. 2 hides the row; 3 to 10 show the matching data_* string,
            // with 4 and 5 sharing one; any other value leaves the row as it is.
            switch (com.tm.sdk.proxy.a_2.A()) {
                case 0:
                    if (state == NetworkSwitchEvent.State.GPRS) {
                        phoneDataView.setText(R.string.using_phone_data);
                    } else if (NetworkUtils.isMobileDataConnected(KratosApplication.getAppContext())) {
                        phoneDataView.setText(R.string.using_phone_data);
                    } else {
                        phoneDataView.setText(R.string.ordered);
                    }
                    break;
                case 2:
                    phoneLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    phoneDataView.setText(R.string.data_service_stop);
                    break;
                case 4:
                case 5:
                    phoneDataView.setText(R.string.data_service_error);
                    break;
                case 6:
                    phoneDataView.setText(R.string.data_device_error);
                    break;
                case 7:
                    phoneDataView.setText(R.string.data_system_error);
                    break;
                case 8:
                    phoneDataView.setText(R.string.data_servier_not_support);
                    break;
                case 9:
                    phoneDataView.setText(R.string.data_switch_phone_number);
                    break;
                case 10:
                    phoneDataView.setText(R.string.data_roam);
                    break;
                default:
                    break;
            }
        } else if (com.tm.sdk.proxy.a_2.v()) {
            // In this branch the row is shown with not_ordered only when the cached
            // LiveGradeResponse exists and its mobileDataShow value is 1; otherwise it is hidden.
            LiveGradeResponse gradeResponse = AppPreferences.getLiveGrade();
            if (gradeResponse != null && gradeResponse.getMobileDataShow() == 1) {
                phoneLayout.setVisibility(View.VISIBLE);
                phoneDataView.setText(R.string.not_ordered);
            } else {
                phoneLayout.setVisibility(View.GONE);
            }
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
    }
}
