/*
 * Shows another user's profile: a large header image, a row of album thumbnails, level icons,
 * live/follow/fan counts and a pager of per-user fragments, with follow, message, report and
 * settings actions. onCreateView inflates and binds the layout, disables the action buttons, then
 * setupLayout sizes the header, injects the presenter and only afterwards calls
 * presenter.initFromIntent, so injection must come before that call. UserDetailView callbacks such
 * as showUserDetailInfo store the id, user, detail info and relation that the click handlers read
 * later. A ScrollMiddleLayout progress callback fades the toolbar and recolours its icons as the
 * content scrolls.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.di.component.OtherUserProfileFragmentComponentImpl;
import com.lorrarex.kratos.di.fragment.OtherUserProfileModule;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.presenter.UserProfilePresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageLoaderUtils;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.IntentUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.activity.BigImageActivity;
import com.lorrarex.kratos.view.adapter.FragmentTabAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimator;
import com.lorrarex.kratos.view.contract.UserDetailView;
import com.lorrarex.kratos.view.customview.ForecoverSimpleDraweeView;
import com.lorrarex.kratos.view.customview.LevelIcon;
import com.lorrarex.kratos.view.customview.ScrollMiddleLayout;
import com.lorrarex.kratos.view.customview.StrokedNumTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.List;

import javax.inject.Inject;

public class OtherUserProfileFragment extends BaseFragment implements UserDetailView {

  public static final int DEFAULT_PAGE_COUNT = 15;

  @Inject
  UserProfilePresenter presenter;

  @BindView(R.id.view_status_bar)
  View statusBarView;

  /**
   * Looked up by hand in onCreateView rather than bound, because the zoom view is inserted into it
   * before ButterKnife.bind runs.
   */
  RelativeLayout avatarLayout;
  @BindView(R.id.text_info_content)
  LinearLayout textInfoContent;

  @BindView(R.id.profile_image)
  SimpleDraweeView profileImage;
  @BindView(R.id.small_avatar_layout)
  LinearLayout smallAvatarLayout;

  @BindView(R.id.back_icon)
  ImageView backIcon;
  @BindView(R.id.more_button)
  ImageView moreButton;
  @BindView(R.id.header_bar_title_text)
  TextView title;

  @BindView(R.id.nick_name)
  TextView nickName;
  @BindView(R.id.rl_profile)
  RelativeLayout rlProfile;
  @BindView(R.id.description)
  TextView description;
  @BindView(R.id.city)
  TextView city;
  @BindView(R.id.avatar_image)
  SimpleDraweeView avatarImage;
  @BindView(R.id.feeds_scroll_middle)
  ScrollMiddleLayout feedsScrollMiddle;
  @BindView(R.id.indicator)
  UnderlinePageIndicator indicator;
  @BindView(R.id.cb_follow)
  CheckBox cbFollow;
  @BindView(R.id.follow_he)
  LinearLayout followHe;
  @BindView(R.id.message)
  LinearLayout message;
  @BindView(R.id.jubao)
  LinearLayout jubao;
  @BindView(R.id.toolbar)
  ViewGroup toolbar;
  @BindView(R.id.follow_text)
  TextView followText;
  @BindView(R.id.user_info_viewpager)
  ViewPager userInfoViewpager;
  @BindView(R.id.user_vip)
  LevelIcon userVip;
  @BindView(R.id.user_top)
  LevelIcon userTop;
  @BindView(R.id.user_level)
  LevelIcon userLevel;
  @BindView(R.id.layout_content)
  RelativeLayout layoutContent;

  @BindView(R.id.my_live_list)
  LinearLayout myLiveList;
  @BindView(R.id.my_live_list_num)
  TextView myLiveListNum;
  @BindView(R.id.my_follow_list)
  LinearLayout myFollowList;
  @BindView(R.id.my_follows_text_num)
  TextView myFollowListNum;
  @BindView(R.id.my_fans_list)
  LinearLayout myFansList;
  @BindView(R.id.my_fans_text_num)
  TextView myFansListNum;

  /**
   * Target of onLiveClick; stays 0 until showUserDetailInfo or showFollowCount sets it.
   */
  private int userId;
  /**
   * Null until showUserDetailInfo runs; read by the settings, chat and album handlers.
   */
  private User user;
  private View constellationView;

  @BindView(R.id.view_constellation)
  ViewStub viewConstellation;

  @BindView(R.id.live_blance)
  ViewStub liveBlance;
  private TextView liveBlanceText;
  private View liveBlanceLayout;
  private Unbinder unbinder;
  private UserDetailInfo userDetailInfo;
  /**
   * Shared by both dialog buttons; onReportDialogClick acts only on the positive one.
   */
  DialogInterface.OnClickListener dialogClickListener = this::onReportDialogClick;
  /**
   * Relation code copied from the detail info and passed to the settings screen; updateFollowState
   * does not change it.
   */
  private int relation;

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.other_profile_fragment, container, false);
    // Inflated without a parent and added at index 0, so it is drawn beneath the other children of
    // the avatar layout.
    View containerView = inflater.inflate(R.layout.profile_zoom_view, null, false);
    avatarLayout = (RelativeLayout) view.findViewById(R.id.avatar_layout);
    avatarLayout.addView(containerView, 0, new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));
    // Returning true stops touches that no child handles at this root instead of passing them to
    // whatever lies behind the fragment.
    view.setOnTouchListener(OtherUserProfileFragment::consumeTouch);
    unbinder = ButterKnife.bind(this, view);
    // Follow, message and report stay disabled until setDetailEnabled(true) is called.
    setDetailEnabled(false);
    setupLayout();
    bindClickListeners();
    return view;
  }

  // Consumes every touch on the root view.
  static boolean consumeTouch(View v, MotionEvent event) {
    return true;
  }

  private void setupLayout() {
    backIcon.setVisibility(View.VISIBLE);
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarLayout.getLayoutParams();
    // Header height is three quarters of the screen width plus the title bar and status bar, minus
    // 15dp. The division runs first, so a 1080px width gives 270*3 = 810; with a 144px title bar,
    // 45px for 15dp and a 72px status bar the height is 981.
    layoutParams.height = DisplayUtil.screenWidth() / 4 * 3 + getResources().getDimensionPixelOffset(R.dimen.title_bar_height) - (int) IntentUtils.dpToPx(15) + DisplayUtil.statusBarHeight();

    avatarLayout.setLayoutParams(layoutParams);

    // Must run before any presenter call; initFromIntent further down relies on it.
    OtherUserProfileFragmentComponentImpl.builder().otherUserProfileModule(new OtherUserProfileModule(this)).build().inject(this);

    // Header height without the title and status bars; in the example above 981 - 144 - 72 = 765.
    // It is used as fixed top, maximum and middle offset so the content snaps to rest just below
    // the header.
    int distance = layoutParams.height - getResources().getDimensionPixelOffset(R.dimen.title_bar_height) - DisplayUtil.statusBarHeight();

    feedsScrollMiddle.setFixedTop(distance, true);
    feedsScrollMiddle.setMaxOffset(distance);
    feedsScrollMiddle.setMiddleOffset(distance);
    feedsScrollMiddle.snapToMiddle();

    // A ViewStub can be inflated only once, so setupLayout must run once per created view.
    View layout = liveBlance.inflate();
    liveBlanceLayout = layout.findViewById(R.id.live_dimd_blance_layout);
    liveBlanceText = (TextView) layout.findViewById(R.id.live_dimd_blance);
    RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) liveBlanceLayout.getLayoutParams();
    layoutParams1.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);

    layoutParams1.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size) +
            getResources().getDimensionPixelOffset(R.dimen.title_bar_height) - (int) IntentUtils.dpToPx(15) + DisplayUtil.statusBarHeight();

    liveBlanceLayout.setLayoutParams(layoutParams1);
    liveBlanceLayout.setOnClickListener(this::onLiveClick);
    // Stays hidden until showUserDetailInfo finds a positive diamond total.
    liveBlanceLayout.setVisibility(View.GONE);

    constellationView = viewConstellation.inflate();

    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) constellationView.getLayoutParams();
    layoutParams2.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
    // Starting position only; showUserDetailInfo recomputes this margin based on whether the
    // balance badge is shown.
    layoutParams2.topMargin = DisplayUtil.dpToPx(14) + getContext().getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size)
            + getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size) + getResources().getDimensionPixelOffset(R.dimen.avatar_to_top_distance) + DisplayUtil.statusBarHeight()
            + DisplayUtil.statusBarHeight();

    constellationView.setLayoutParams(layoutParams2);
    constellationView.setVisibility(View.GONE);

    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) textInfoContent.getLayoutParams();
    // Side of one square thumbnail: five squares and four gaps fit between the two outer paddings.
    // With a 1080px width, 30px padding and 15px gaps this gives (1080 - 60 - 60) / 5 = 192.
    int margin = (DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr) * 2
            - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding) * 4
                       ) / 5;
    // Lifts the text block above the thumbnail row by one thumbnail side plus 35dp.
    layoutParams3.bottomMargin = DisplayUtil.dpToPx(35) + margin;
    textInfoContent.setLayoutParams(layoutParams3);
    // Reads the user to show from the hosting activity's intent, after injection and layout are in
    // place.
    presenter.initFromIntent(getActivity().getIntent());
    RelativeLayout.LayoutParams toolBarLayoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
    // The toolbar sits below the status bar, and statusBarView is sized to fill that gap; its
    // alpha fades together with the toolbar.
    toolBarLayoutParams.topMargin = DisplayUtil.statusBarHeight();
    toolbar.setLayoutParams(toolBarLayoutParams);
    RelativeLayout.LayoutParams statusLayoutParams = (RelativeLayout.LayoutParams) statusBarView.getLayoutParams();
    statusLayoutParams.height = DisplayUtil.statusBarHeight();
    statusBarView.setLayoutParams(statusLayoutParams);
  }

  final void onLiveClick(View view) {
    ((BaseActivity) getActivity()).getSessionManager().startHandselListAt(getActivity(), userId, false);
  }

  @Override
  public void showUserFragments(List<V4BaseFragment> fragments) {
    // Uses the activity's fragment manager, not a child one; the header's three count buttons
    // select pages 0, 1 and 2.
    FragmentTabAdapter adapter = new FragmentTabAdapter(((BaseActivity) getActivity()).getSupportFragmentManager(), fragments);
    userInfoViewpager.setAdapter(adapter);
    userInfoViewpager.setOffscreenPageLimit(3);
    indicator.setViewPager(userInfoViewpager);
  }

  @Override
  public void showUserLevel(int position) {
    // Uses position as a pager page index and scrolls there with animation.
    userInfoViewpager.setCurrentItem(position, true);
  }

  @Override
  public void showOperationState(PopularUserOperationEvent.OperationStatus status) {
    // Any status other than Followed shows the unfollowed state, and the stored detail info is
    // updated to match.
    updateFollowState(status == PopularUserOperationEvent.OperationStatus.Followed, true);
  }

  @Override
  public void setDetailEnabled(boolean enable) {
    followHe.setEnabled(enable);
    message.setEnabled(enable);
    jubao.setEnabled(enable);
  }

  private void bindClickListeners() {
    myLiveList.setOnClickListener(this::onFirstPageClick);
    myFollowList.setOnClickListener(this::onSecondPageClick);
    myFansList.setOnClickListener(this::onThirdPageClick);
    moreButton.setOnClickListener(this::onShareClick);
    backIcon.setOnClickListener(this::onBackClick);
    followHe.setOnClickListener(this::onFollowClick);
    message.setOnClickListener(this::onMessageClick);
    jubao.setOnClickListener(this::onReportClick);
    feedsScrollMiddle.setOnScrollChangedListener(new ScrollMiddleLayout.OnScrollChangedListener() {
      @Override
      public void dispatchProgress(float progress) {
        // At progress 1 the toolbar keeps full alpha but loses its background and title. Below 1
        // it gets a translucent white background and fades with the status bar strip, e.g.
        // progress 0.3 gives alpha 0.7.
        if (progress == 1) {
          toolbar.setAlpha(1f);
          toolbar.setBackgroundColor(0x00000000);
          title.setVisibility(View.GONE);
        } else {
          if (toolbar.getSolidColor() != getResources().getColor(R.color.opacity_9_white)) {

            toolbar.setBackgroundColor(getResources().getColor(R.color.opacity_9_white));
          }

          if (!title.isShown()) {
            title.setVisibility(View.VISIBLE);
          }
          toolbar.setAlpha(1 - progress);
          statusBarView.setAlpha(1 - progress);
        }
        // At or below 0.5 the current icon drawables are re-rendered black on every callback;
        // above 0.5 the original resources are restored.
        if (progress <= 0.5) {
          backIcon.setImageBitmap(ImageSaver.tintBitmap(ImageSaver.toBitmap(backIcon.getDrawable()), Color.BLACK));
          moreButton.setImageBitmap(ImageSaver.tintBitmap(ImageSaver.toBitmap(moreButton.getDrawable()), Color.BLACK));
        } else if (progress > 0.5) {
          backIcon.setImageResource(R.drawable.back);
          moreButton.setImageResource(R.drawable.setting_more);
        }
      }

      @Override
      public void dispatchStatus(ScrollMiddleLayout.Status status) {

      }
    });
  }

  final void onFirstPageClick(View view) {
    userInfoViewpager.setCurrentItem(0, true);
  }

  final void onSecondPageClick(View view) {
    userInfoViewpager.setCurrentItem(1, true);
  }

  final void onThirdPageClick(View view) {
    userInfoViewpager.setCurrentItem(2, true);
  }

  final void onShareClick(View view) {
    ((BaseActivity) getActivity()).getSessionManager().startSetting(getActivity(), user, relation);
  }

  final void onBackClick(View view) {
    getActivity().finish();
  }

  final void onFollowClick(View view) {
    ViewAnimator.animateClick(followHe);

    // The checkbox holds the current state; the presenter is told the inverted value and the UI
    // switches right away, while showOperationState can set it again later.
    boolean isFollow = cbFollow.isChecked();
    presenter.setFollow(!isFollow);
    updateFollowState(!isFollow, true);
  }

  private void onMessageClick(View view) {
    ViewAnimator.animateClick(message);
    ((BaseActivity) getActivity()).getSessionManager().startChatDetail(getActivity(), user);
  }

  private void onReportClick(View view) {
    ViewAnimator.animateClick(jubao);
    // A confirmation dialog; nothing is reported until the positive button is pressed.
    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
    alertDialog.setTitle(R.string.tips_text);
    alertDialog.setMessage(getString(R.string.sure_to_report));
    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sure_text), dialogClickListener);
    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_text), dialogClickListener);
    alertDialog.show();
  }

  /**
   * isUpdateDetailInfo is false when the state comes from the detail info itself and true for user
   * actions, so the cached relation follows the toggle, being set to FOLLOWED or UNFOLLOW only.
   */
  private void updateFollowState(boolean isFollow, boolean isUpdateDetailInfo) {
    followText.setTextColor(isFollow ? Color.GRAY : Color.BLACK);
    followText.setText(isFollow ? getString(R.string.followed) : getString(R.string.follow_he));
    if (userDetailInfo != null && isUpdateDetailInfo) {
      userDetailInfo.setRelation(isFollow ? RelationType.FOLLOWED.getCode() : RelationType.UNFOLLOW.getCode());
    }
    cbFollow.setChecked(isFollow);
  }

  /**
   * Only the positive button triggers the report; the negative button falls through and the dialog
   * just closes.
   */
  void onReportDialogClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        presenter.reportUser();
    }
  }

  @Override
  public void onDestroyView() {
    // Views are unbound and the presenter detached, so view references from the old layout are not
    // used after the view is gone.
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
    presenter.detachView();
  }

  @Override
  public Context getContext() {
    // Returns the host activity, which is null while the fragment is detached.
    return getActivity();
  }

  @Override
  public void showUserDetailInfo(int id, User profile, UserDetailInfo userDetailInfo) {
    // Stored before any null check; userDetailInfo must be non-null because its relation is read
    // on the next line.
    this.userId = id;
    this.user = profile;
    this.userDetailInfo = userDetailInfo;
    relation = userDetailInfo.getRelation();
    // Name, badge, description and images are skipped when detached or when profile is null, but
    // the follow state and counts below are still updated.
    if (getActivity() != null && profile != null) {
      nickName.setText(profile.getNickName());
      title.setText(profile.getNickName());
      // The badge appears only for a positive historical blue-diamond total; a missing account
      // hides it.
      if (userDetailInfo.getUserAccount() != null && userDetailInfo.getUserAccount().getBlueDiamondHisAllNum() > 0) {
        liveBlanceLayout.setVisibility(View.VISIBLE);
        liveBlanceText.setText(String.valueOf(userDetailInfo.getUserAccount().getBlueDiamondHisAllNum()));
      } else {
        liveBlanceLayout.setVisibility(View.GONE);
      }
      description.setText(profile.getDescription());
    loadAvatars(profile.getAvatar(), userDetailInfo.getUserAlbum(), userDetailInfo);
    }
    // FOLLOWED and STARFRIEND both show as followed; false keeps the relation that was just read
    // from being rewritten.
    updateFollowState(relation == RelationType.FOLLOWED.getCode() || relation == RelationType.STARFRIEND.getCode(), false);

    // A zero count hides the label. A negative count, e.g. -1, makes it visible but leaves its
    // previous text unchanged.
    if (userDetailInfo.getLiveVisibleCount() != 0) {
      myLiveListNum.setVisibility(View.VISIBLE);
      int liveCount = userDetailInfo.getLiveVisibleCount();
      if (liveCount > 0) {
        myLiveListNum.setText(String.valueOf(liveCount));
      }
    } else {
      myLiveListNum.setVisibility(View.GONE);
    }

    if (userDetailInfo.getFollowCount() != 0) {
      myFollowListNum.setVisibility(View.VISIBLE);
      int followCount = userDetailInfo.getFollowCount();
      if (followCount > 0) {
        myFollowListNum.setText(String.valueOf(followCount));
      }
    } else {
      myFollowListNum.setVisibility(View.GONE);
    }


    if (userDetailInfo.getFans() != 0) {
      myFansListNum.setVisibility(View.VISIBLE);
      int fansCount = userDetailInfo.getFans();
      if (fansCount > 0) {
        myFansListNum.setText(String.valueOf(fansCount));
      }
    } else {
      myFansListNum.setVisibility(View.GONE);
    }

    // isShown also requires every ancestor to be visible and attached. With the badge showing, the
    // constellation moves lower by 14dp, the smallest margin and the status bar height.
    if (liveBlanceLayout.isShown()) {
      RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) constellationView.getLayoutParams();
      layoutParams1.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
      layoutParams1.topMargin = DisplayUtil.dpToPx(14) + getContext().getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size)
              + getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size) + getResources().getDimensionPixelOffset(R.dimen.avatar_to_top_distance) + DisplayUtil.statusBarHeight();

      constellationView.setLayoutParams(layoutParams1);
    } else {
      RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) constellationView.getLayoutParams();
      layoutParams1.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.tiny_margin_size);
      layoutParams1.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.big_margin_size) + getResources().getDimensionPixelOffset(R.dimen.avatar_to_top_distance);
      constellationView.setLayoutParams(layoutParams1);
    }
    // An empty star sign leaves the constellation view as it was, which is GONE after setupLayout.
    if (profile != null && !TextUtils.isEmpty(profile.getStarSign())) {
      constellationView.setVisibility(View.VISIBLE);
      ((StrokedNumTextView) constellationView.findViewById(R.id.textview_constellation)).setText(profile.getStarSign());
      constellationView.setOnClickListener(v -> showConstellation(profile, v));
    }
  }

  private void showConstellation(User profile, View v) {
    // When the sign equals the localized libra string, the constellation_Libra string is sent
    // instead; every other sign is passed unchanged.
    presenter.loadExploreTab(profile.getStarSign().equals(getContext().getString(R.string.libra)) ? getResources().getString(R.string.constellation_Libra) : profile.getStarSign());
  }

  @Override
  public void showFollowCount(int count) {
    // UserProfilePresenter passes the user id here, not a follow count.
    userId = count;
  }

  private void loadAvatars(String userAvatar, List<Album> photos, UserDetailInfo userDetailInfo) {
    // Same object the caller already stored; reassigned so this method also works on its own.
    this.userDetailInfo = userDetailInfo;
    // Header image at full screen width and width / 1.33 height, roughly 3:4; 1080px gives 812px.
    ImageLoaderUtils.loadImage(avatarImage, DisplayUtil.screenWidth(), (int) (DisplayUtil.screenWidth() / 1.33), userAvatar, getActivity());
    profileImage.setImageURI(DataClient.buildImageUri(userAvatar, getResources().getDimensionPixelSize(R.dimen.profile_avatar_size), getResources().getDimensionPixelSize(R.dimen.profile_avatar_size), -1));
    int margin = (DisplayUtil.screenWidth() - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr) * 2
            - getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding) * 4
                       ) / 5;

    // Clears earlier thumbnails so repeated calls do not add duplicates.
    smallAvatarLayout.removeAllViews();
    // The attestation goes in the city field only for a non-zero VIP value and non-empty text;
    // otherwise the field is left untouched.
    if (userDetailInfo.getUserBasicInfo().getVip() != 0) {
      String attestation = userDetailInfo.getUserBasicInfo().getAttestation();
      if (!TextUtils.isEmpty(attestation)) {
        city.setVisibility(View.VISIBLE);
        city.setText(attestation);
      }
    }

    userLevel.setLevelIcons(userTop, userVip, userDetailInfo.getUserBasicInfo().getGrade(), userDetailInfo.getUserBasicInfo().getVip());
    if (photos != null && !photos.isEmpty()) {

      // Index of the album photo whose URL equals the avatar; all photos are scanned, not just the
      // first five, and the last match wins.
      int userAvatarIndex = -1;
      for (int i = 0; i < photos.size(); i++) {
        // At most five thumbnails; the fifth opens the whole album.
        if (i < (photos.size() < 5 ? photos.size() : 5)) {
          DraweeView avatar;
          // The fifth slot gets an overlay built from more_avatar, scaled to 36dp.
          if (i == 4) {
            Bitmap bitmap = ImageSaver.resizeBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.more_avatar), DisplayUtil.dpToPx(36));
            avatar = new ForecoverSimpleDraweeView(getActivity(), bitmap);
          } else {
            avatar = new DraweeView<>(getActivity());
          }
          // Square thumbnails use the same side computed in setupLayout, with one gap to their
          // right.
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin,
                  margin);
          layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.small_avatar_layout_plr_padding);
          avatar.setLayoutParams(layoutParams);
          RoundingParams roundingParams = RoundingParams.fromCornersRadius((float) getResources().getDimensionPixelSize(R.dimen.small_avatar_border));
          ImageRequest request = ImageRequestBuilder
                  .newBuilderWithSource(DataClient.buildImageUri(photos.get(i).getUrl(), margin, margin, -1))
                  .setLocalThumbnailPreviewsEnabled(true)
                  .setProgressiveRenderingEnabled(true)
                  .build();
          DraweeController controller = Fresco.newDraweeControllerBuilder()
                  .setImageRequest(request)
                  .setAutoPlayAnimations(true)
                  .setOldController(avatar.getController())
                  .build();
          GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingParams).build();
          // Yellow is shown until each image loads.
          hierarchy.setPlaceholderImage(R.color.yellow);

          avatar.setHierarchy(hierarchy);
          avatar.setController(controller);
          if (i == 4) {
            avatar.setOnClickListener(v -> openAlbum(photos, userDetailInfo, v));
          } else {
            // Copied into a final local so the lambda captures this slot's index rather than the
            // loop variable.
            final int index = i;
            avatar.setOnClickListener(v -> onAvatarClick(avatar, index, v));
          }
          smallAvatarLayout.addView(avatar);
        }
        if (photos.get(i).getUrl().equals(userAvatar)) {
          userAvatarIndex = i;
        }
      }

      BigImageActivity.ViewType viewType;
      // With no match the viewer opens in ONLYONE mode at 0; a match at, say, photo 6 opens OTHERS
      // at index 6.
      if (userAvatarIndex == -1) {
        viewType = BigImageActivity.ViewType.ONLYONE;
        userAvatarIndex = 0;
      } else {
        viewType = BigImageActivity.ViewType.OTHERS;
      }

      final int profileIndex = userAvatarIndex;
      rlProfile.setOnClickListener(v -> onProfileImageClick(profileIndex, viewType, v));
    } else {
      // With no photos the profile block moves up by dropping its top margin and gets no click
      // listener here.
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlProfile.getLayoutParams();
      layoutParams.topMargin = 0;
      rlProfile.setLayoutParams(layoutParams);
    }
  }

  /**
   * Passes the album along with the user's nickname, so user must already be set by
   * showUserDetailInfo.
   */
  void openAlbum(List photos, UserDetailInfo userDetailInfo, View view) {
    ((BaseActivity) getActivity()).getSessionManager().startMoreAvatar(getContext(), photos, userDetailInfo, user.getNickName());
  }

  /**
   * Opens the viewer in OTHERS mode at the tapped slot's index, using the tapped thumbnail as the
   * source view.
   */
  void onAvatarClick(DraweeView view, int index, View v) {
    ((BaseActivity) getActivity()).getSessionManager().startBigImage(getActivity(), userDetailInfo, view, index, BigImageActivity.ViewType.OTHERS);
  }

  /**
   * Uses the round profile image as the source view, with the index and mode chosen in
   * loadAvatars.
   */
  void onProfileImageClick(int index, BigImageActivity.ViewType viewType, View v) {
    ((BaseActivity) getActivity()).getSessionManager().startBigImage(getActivity(), userDetailInfo, profileImage, index, viewType);
  }

  @Override
  public void showUserDetailLoading() {
    // Closes the hosting activity when attached; nothing happens while detached.
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

}
