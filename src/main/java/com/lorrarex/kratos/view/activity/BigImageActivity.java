/*
 * Full-screen pager that shows a user's album images, opened with a shared element zoom from a
 * source view in the calling screen. createIntent stores that source view in a static weak
 * reference and packs the user info, start page and view type into the intent. onCreate reads
 * these back, sets up the bars for the view type and fills the pager through showAlbums.
 * Long-pressing a page records its photo view and album and slides the current operation bar down
 * so a save bar can slide up. Save, Cancel or a page change slides the save bar back and clears
 * that state, while follow, set-avatar and delete taps go to DataClient or AlbumPresenter.
 */
package com.lorrarex.kratos.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.chat.ChatSessionHelper;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.Album;
import com.lorrarex.kratos.data.api.response.FollowResponse;
import com.lorrarex.kratos.data.api.response.RelationType;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.event.FollowEvent;
import com.lorrarex.kratos.event.PopularUserOperationEvent;
import com.lorrarex.kratos.event.RelationTypeChangeEvent;
import com.lorrarex.kratos.event.UpdateAvatarCoverEvent;
import com.lorrarex.kratos.navigation.ActivityNavigator;
import com.lorrarex.kratos.presenter.AlbumPresenter;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.contract.AlbumView;
import com.lorrarex.kratos.view.customview.FixedViewPager;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.photoview.KratosPhotoView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends BaseActivity implements View.OnClickListener, AlbumView {

    /**
     * Intent extra keys; the view type travels as its int code and is read back with default 0,
     * which is ViewType.OTHERS.
     */
    private static final String EXTRA_USER_INFO = "userinfo";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_VIEW_TYPE = "view_type";
    /**
     * Length in milliseconds of each half of a bar slide; a full swap between two bars runs out
     * then in, so it takes twice this, 400 ms.
     */
    private static final long ANIMATION_DURATION = 200;
    @BindView(R.id.big_image_view_pager) FixedViewPager vpBigImage;
    @BindView(R.id.big_image_background) View vBackGround;
    @BindView(R.id.big_image_layout) ViewGroup vgLayout;
    @BindView(R.id.big_image_index) NormalTypeFaceTextView tvIndex;
    @BindView(R.id.big_image_close) View ivClose;
    @BindView(R.id.popular_users_info) ViewGroup vgUserInfo;
    @BindView(R.id.popular_users_avatar) SimpleDraweeView sdvAvatar;
    @BindView(R.id.popular_users_follow) NormalTypeFaceTextView ctvFollow;
    @BindView(R.id.popular_users_username) NormalTypeFaceTextView ctvUserName;
    @BindView(R.id.popular_users_des) NormalTypeFaceTextView ctvDes;
    @BindView(R.id.mine_operation) ViewGroup vgMineOperation;
    @BindView(R.id.mine_operation_set_avatar) NormalTypeFaceTextView tvSetAvatar;
    @BindView(R.id.mine_operation_delete_image) NormalTypeFaceTextView tvDeleteImage;
    @BindView(R.id.big_image_container) ViewGroup vgContainer;
    @BindView(R.id.save_operation) ViewGroup vgSaveOperation;
    @BindView(R.id.save) NormalTypeFaceTextView tvSaveAlbum;
    @BindView(R.id.cancel) NormalTypeFaceTextView tvCancelSave;
    @BindView(R.id.btn_category_ll) LinearLayout btnCategory;
    private Unbinder unbinder;
    private BigImagePagerAdapter pagerAdapter;
    private UserDetailInfo userDetailInfo;
    private int userId;
    private AlbumPresenter presenter;
    /**
     * Static because a View can't be put in an Intent: createIntent sets it and the new activity's
     * first pre-draw reads it; weak so this class does not keep the caller's view alive.
     */
    private static WeakReference<View> sourceViewRef;
    /**
     * Passed into runSharedElementTransition and replaced by the animator it returns.
     */
    private com.nineoldandroids.animation.Animator enterAnimator;
    private int viewType;
    /**
     * The page chosen by the last long press, its photo view and the bar to restore;
     * slideSaveOperation clears all three when the save bar leaves.
     */
    private Album currentAlbum;
    private KratosPhotoView currentPhotoView;
    private View currentOperationView = null;

    /**
     * Layout, binding and setup run at once, but the zoom waits for the first pre-draw, when the
     * views have been laid out.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_image_zoom_layout);
        unbinder = ButterKnife.bind(this);
        // Runs before applyStartTransition, so the adapter exists through showAlbums before the
        // page listener, which reads pagerAdapter, is added.
        checkClipboardPrivateLive();
        applyStartTransition();

        // Only on a fresh start; after recreation the layout is shown without the zoom.
        if (savedInstanceState == null) {
            vgContainer.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the transition runs once, on the first frame after
                            // layout, when the container's size is known.
                            vgContainer.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);

                            // Run the entering shared element transition
                            if (sourceViewRef != null) {
                                enterAnimator = ViewAnimations.runSharedElementTransition(
                                        sourceViewRef.get(),
                                        enterAnimator,
                                        vgContainer,
                                        vgLayout,
                                        vBackGround);

                                // Cleared after use so the static reference no longer points at
                                // the caller's view.
                                sourceViewRef.clear();
                            }
                            // True lets this frame draw.
                            return true;
                        }
                    });

        }
    }

    /**
     * Creates and attaches the presenter, reads the extras, and by view type picks which bar is
     * shown and which list is paged.
     */
    private void checkClipboardPrivateLive() {
        presenter = new AlbumPresenter();
        presenter.attachView(this);
        // measure(0, 0) is an unspecified measure, giving the hidden save bar a measured height
        // before layout; slideSaveOperation uses that height as its slide distance.
        vgSaveOperation.measure(0, 0);
        viewType = getIntent().getIntExtra(EXTRA_VIEW_TYPE, 0);
        userDetailInfo = (UserDetailInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
        // Cached for the unfollow request and for the ids posted by the follow callbacks.
        userId = userDetailInfo.getUserBasicInfo().getUserId();
        tvSaveAlbum.setOnClickListener(this);
        tvCancelSave.setOnClickListener(this);
        // MINE: the user's own album with set-avatar and delete actions, paging the user's album
        // list itself so pager index and list index match.
        if (viewType == ViewType.MINE.code) {
            vgUserInfo.setVisibility(View.GONE);
            vgMineOperation.setVisibility(View.VISIBLE);
            tvSetAvatar.setOnClickListener(this);
            tvDeleteImage.setOnClickListener(this);
            showAlbums(userDetailInfo.getUserAlbum());
        } else if (viewType == ViewType.ONLYONE.code) {
            vgUserInfo.setVisibility(View.GONE);
            vgMineOperation.setVisibility(View.GONE);
            String avatar = userDetailInfo.getUserBasicInfo().getAvatar();
            List<Album> albumList = userDetailInfo.getUserAlbum();
            // With no albums a placeholder holding the avatar url is added to the user's list, so
            // get(0) below has an element.
            if (albumList.isEmpty()) {
                Album empty = new Album();
                empty.setUrl(avatar);
                albumList.add(empty);
            }
            // The first album's url is overwritten with the avatar; e.g. with three albums only
            // this first one is paged, and showAlbums hides the index.
            Album avatarAlbum = albumList.get(0);
            avatarAlbum.setUrl(avatar);
            List<Album> avatarList = new ArrayList<>();
            avatarList.add(avatarAlbum);
            showAlbums(avatarList);
        } else {
            vgUserInfo.setVisibility(View.VISIBLE);
            vgMineOperation.setVisibility(View.GONE);
            sdvAvatar.getHierarchy()
                    .setRoundingParams(new RoundingParams().setRoundAsCircle(true));
            sdvAvatar.getHierarchy()
                    .setPlaceholderImage(R.color.yellow);
            Uri uri = DataClient.buildImageUri(
                    userDetailInfo.getUserBasicInfo().getAvatar(), sdvAvatar.getWidth(),
                    sdvAvatar.getHeight(), -1);
            sdvAvatar.setImageURI(uri);
            ctvUserName.setText(userDetailInfo.getUserBasicInfo().getNickName());
            ctvDes.setText(userDetailInfo.getUserBasicInfo().getUserName());
            // FOLLOWED and STARFRIEND both get the filled followed style, any other relation the
            // outlined follow style; onClick later compares this label to pick the request.
            if (userDetailInfo.getRelation() == RelationType.FOLLOWED.getCode() || userDetailInfo
                    .getRelation() == RelationType.STARFRIEND.getCode()) {
                ctvFollow.setText(R.string.followed);
                ctvFollow.setBackgroundResource(R.drawable.black_15_oval_shape);
                ctvFollow.setTextColor(initDataIfNeeded()
                        .getResources()
                        .getColor(R.color.white));
                ctvFollow.setOnClickListener(this);
            } else {
                ctvFollow.setText(R.string.follow);
                ctvFollow.setBackgroundResource(R.drawable.black_15_oval_stroke_shape);
                ctvFollow.setTextColor(initDataIfNeeded()
                        .getResources()
                        .getColor(R.color.mid_black));
                ctvFollow.setOnClickListener(this);
            }
            showAlbums(userDetailInfo.getUserAlbum());
        }
    }

    /**
     * One handler for every clickable view, matched by identity.
     */
    @Override
    public void onClick(View view) {
        if (view == ctvFollow) {
            // The current label picks the request: the followed text sends UNFOLLOW, anything else
            // sends FOLLOWED.
            if (getString(R.string.followed).equals(ctvFollow.getText())) {
                DataClient.followUser(userId, RelationType.UNFOLLOW.getCode(), userDetailInfo.getUserBasicInfo(),
                        this::onUnfollowSuccess, BigImageActivity::onUnfollowFailure);
                // The button flips at once, without waiting for the request's result.
                ctvFollow.setText(R.string.follow);
                ctvFollow.setBackgroundResource(R.drawable.black_15_oval_stroke_shape);
                ctvFollow.setTextColor(initDataIfNeeded()
                        .getResources()
                        .getColor(R.color.mid_black));
            } else {
                // Both branches target the same id, since userId was read from this basic info.
                DataClient.followUser(
                        userDetailInfo.getUserBasicInfo()
                                .getUserId(), RelationType.FOLLOWED.getCode(), userDetailInfo.getUserBasicInfo(),
                        this::onFollowSuccess, BigImageActivity::onFollowFailure);
                ctvFollow.setText(R.string.followed);
                ctvFollow.setBackgroundResource(R.drawable.black_15_oval_shape);
                ctvFollow.setTextColor(initDataIfNeeded()
                        .getResources()
                        .getColor(R.color.white));
            }
        } else if (view == tvSetAvatar) {
            // Indexing the user's album list by pager position holds because only MINE sets this
            // listener, and MINE pages that same list.
            String url = userDetailInfo.getUserAlbum().get(vpBigImage.getCurrentItem()).getUrl();
            // Only the avatar is set on the update; onAvatarSet runs on success.
            DataClient.updateUser(new User.Builder()
                            .setAvatar(url)
                            .build(), false, response -> onAvatarSet(url, response),
                    null);
        } else if (view == tvDeleteImage) {
            // At least one image must remain, so a list of one or fewer is refused with a toast.
            if (userDetailInfo.getUserAlbum()
                    .size() <= 1) {
                Toast.makeText(this, getString(R.string.delete_image_error_not_enough), Toast.LENGTH_SHORT)
                        .show();
            } else {
                presenter.deleteAlbum(vpBigImage.getCurrentItem(), userDetailInfo.getUserAlbum());
            }
        } else if (view == ivClose) {
            finish();
        } else if (view == sdvAvatar) {
            if (userDetailInfo.getUserBasicInfo()
                    .isMine()) {
                ((BaseActivity) initDataIfNeeded()).getSessionManager();
                ActivityNavigator.startProfile(initDataIfNeeded());
            } else {
                ((BaseActivity) initDataIfNeeded()).getSessionManager();
                ActivityNavigator.startUserProfile(initDataIfNeeded(),
                        userDetailInfo.getUserBasicInfo());
            }
        } else if (view == tvSaveAlbum || view == tvCancelSave) {
            // The selection is read before the slide, whose end clears it; Cancel only slides the
            // save bar back.
            if (view == tvSaveAlbum && currentAlbum != null && currentPhotoView != null) {
                currentPhotoView.loadImage(currentAlbum.getUrl());
            }
            slideSaveOperation(vgSaveOperation, currentOperationView, ANIMATION_DURATION);
        }
    }

    /**
     * Tells other screens via EventBus, and the chat sessions, that this user is no longer
     * followed.
     */
    void onUnfollowSuccess(FollowResponse response) {
        EventBus.getDefault()
                .post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.unFollowed));
        EventBus.getDefault()
                .post(new FollowEvent(0, userId));
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId, RelationType.UNFOLLOW));
    }

    static void onUnfollowFailure(DataClient.Code code, String message, FollowResponse response) {
    }

    /**
     * Mirror of onUnfollowSuccess with the Followed status and the FOLLOWED relation.
     */
    void onFollowSuccess(FollowResponse response) {
        EventBus.getDefault()
                .post(new PopularUserOperationEvent(userId, PopularUserOperationEvent.OperationStatus.Followed));
        EventBus.getDefault()
                .post(new FollowEvent(0, userId));
        ChatSessionHelper.onRelationTypeChanged(new RelationTypeChangeEvent(userId, RelationType.FOLLOWED));
    }

    static void onFollowFailure(DataClient.Code code, String message, FollowResponse response) {
    }

    /**
     * Stores the new avatar on the current user in preferences and in the application, broadcasts
     * it, then closes the viewer.
     */
    private void onAvatarSet(String url, Void response) {
        User user = KratosApplication.getCurrentUser();
        user.setAvatar(url);
        AppPreferences.setUser(user);
        KratosApplication.setCurrentUser(user);
        EventBus.getDefault()
                .post(new UpdateAvatarCoverEvent(url));

        Toast.makeText(this, getString(R.string.set_avatar_success), Toast.LENGTH_SHORT)
                .show();
        finish();
    }

    @Override
    public void showAlbumUser(UserDetailInfo userDetailInfo) {

    }

    /**
     * The first call builds the adapter and opens at the intent's position; later calls swap the
     * list into the existing adapter and keep the current page.
     */
    @Override
    public void showAlbums(List<Album> albums) {
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (pagerAdapter == null) {
            int count = albums.size();
            pagerAdapter = new BigImagePagerAdapter(albums, initDataIfNeeded());
            // Set before the adapter goes on the pager, since onPhotoLongPress calls this listener
            // directly.
            pagerAdapter.setOnPhotoSelectListener(new BigImagePagerAdapter.PhotoSelectListener() {
                @Override
                public void onPhotoSelected(
                        KratosPhotoView photoView, Album currentAlbum) {
                    if (photoView != null && currentAlbum != null) {
                        BigImageActivity.this.currentAlbum = currentAlbum;
                        BigImageActivity.this.currentPhotoView = photoView;
                        if (vgMineOperation.getVisibility() == View.VISIBLE) {
                            currentOperationView = vgMineOperation;
                        } else if (vgUserInfo.getVisibility() == View.VISIBLE) {
                            currentOperationView = vgUserInfo;
                        } else {
                            // Neither bar is shown; the hidden bar stands in so the slide still
                            // has a view to move.
                            currentOperationView = vgMineOperation;
                        }

                        // Only slides when the save bar is hidden, so a second long press while it
                        // shows just updates the selection.
                        if (vgSaveOperation.getVisibility() == View.GONE) {
                            slideSaveOperation(
                                    currentOperationView, vgSaveOperation,
                                    ANIMATION_DURATION);
                        }
                    }
                }
            });
            vpBigImage.setAdapter(pagerAdapter);
            // The page listener is not yet attached on the first call, so the index text is
            // written here; e.g. position 2 of 5 albums formats with 3 and 5.
            vpBigImage.setCurrentItem(position);

            if (viewType == ViewType.ONLYONE.code) {
                tvIndex.setVisibility(View.GONE);
            } else {
                tvIndex.setText(String.format(getResources().getString(R.string.big_image_index), position + 1, count));
            }
        } else {
            // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every
            // page from the new list.
            pagerAdapter.setAlbums(albums);
            pagerAdapter.notifyDataSetChanged();

            if (viewType == ViewType.ONLYONE.code) {
                tvIndex.setVisibility(View.GONE);
            } else {
                // The count now comes from the adapter, which holds the new list.
                int count = pagerAdapter.getCount();
                tvIndex.setText(String.format(getResources().getString(R.string.big_image_index), vpBigImage.getCurrentItem() + 1, count));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Ties page changes to the index text and to closing the save bar, and wires the avatar and
     * close taps.
     */
    private void applyStartTransition() {
        vpBigImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndex.setText(String.format(getResources().getString(R.string.big_image_index), position + 1, pagerAdapter.getCount()));
                // Leaving a page while the save bar is up slides it back, so a pending save does
                // not carry over to another image.
                if (vgSaveOperation.getVisibility() == View.VISIBLE) {
                    slideSaveOperation(vgSaveOperation, currentOperationView, ANIMATION_DURATION);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sdvAvatar.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    /**
     * The source view goes into the static reference, not the intent; a second call before the
     * viewer's first draw replaces it.
     */
    public static Intent createIntent(
            Context context, UserDetailInfo userDetailInfo, View image,
            int position,
            ViewType viewType) {
        sourceViewRef = new WeakReference<>(image);
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra(EXTRA_USER_INFO, userDetailInfo);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_VIEW_TYPE, viewType.code);
        return intent;
    }

    /**
     * A no-op, so animations passed here are not applied; the visible transitions are the shared
     * element zoom and zoom_exit.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {}

    /**
     * Returns the activity itself; the adapter receives it and later casts it back to
     * BigImageActivity.
     */
    @Override
    public Context initDataIfNeeded() {
        return this;
    }

    /**
     * Starts zoom_exit on the layout and finishes right away; nothing happens once unbinding has
     * set vgLayout to null.
     */
    private void playExitAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_exit);
        if (vgLayout != null) {
            vgLayout.startAnimation(animation);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Also cleared here for the case where the pre-draw transition never ran, as after
        // recreation.
        if (sourceViewRef != null) {
            sourceViewRef.clear();
        }
        presenter.detachView();
    }

    @Override
    public OverridePendingType getOverridePendingType() {
        return OverridePendingType.NULL;
    }

    /**
     * Builds one photo view per album page and forwards each page's tap, long press and
     * drag-close; the context must be a BigImageActivity because closing casts to it.
     */
    static class BigImagePagerAdapter extends PagerAdapter {
        private List<Album> albums;
        private Context context;
        private PhotoSelectListener listener;

        public BigImagePagerAdapter(List<Album> albums, Context context) {
            this.albums = albums;
            this.context = context;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return instantiatePhotoView(container, position);
        }

        public View instantiatePhotoView(ViewGroup container, int position) {
            final KratosPhotoView photoView = new KratosPhotoView(container.getContext());
            photoView.loadImageWithOptions(albums.get(position)
                    .getUrl(), null);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnPhotoTapListener(this::onViewDrag);
            // The position is captured when the page is built; full rebuilds on list changes keep
            // it in step with the list.
            photoView.setOnLongClickListener(clickedView -> onPhotoLongPress(photoView, position, clickedView));
            photoView.setOnDragCloseListener(this::onDragClose);
            return photoView;
        }

        interface PhotoSelectListener {
            void onPhotoSelected(KratosPhotoView photoView, Album currentAlbum);
        }

        /**
         * A tap and a drag-close both close the viewer through the exit animation.
         */
        final void onViewDrag(View view, float x, float y) {
            ((BigImageActivity) context).playExitAnimation();
        }

        boolean onPhotoLongPress(KratosPhotoView photoView, int position, View clickedView) {
            listener.onPhotoSelected(photoView, albums.get(position));
            // False leaves the long click unconsumed.
            return false;
        }

        void onDragClose(View view) {
            ((BigImageActivity) context).playExitAnimation();
        }

        public void setOnPhotoSelectListener(PhotoSelectListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((View) object).setVisibility(View.GONE);
            // Removes the view only while its position is still inside the list; e.g. after 3
            // pages shrink to 2, destroying position 2 only hides it.
            if (position < getCount()) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public void setAlbums(List<Album> albums) {
            this.albums = albums;
        }

    }

    /**
     * The codes are what travel in the intent; the default 0 used in onCreate makes OTHERS the
     * fallback.
     */
    public enum ViewType {
        OTHERS(0), MINE(1), ONLYONE(2);

        public final int code;

        ViewType(int code) {
            this.code = code;
        }
    }

    /**
     * Starts at once and returns the running animator so the caller can attach an end listener;
     * the end comes on a later main-thread frame, after the listener is added.
     */
    private ObjectAnimator animateTranslationY(View view, int height, int target, long duration) {
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(view, "translationY", new float[] { height, target });
        animator.setDuration(duration);
        animator.start();
        return animator;
    }

    /**
     * Moves outView down by its measured height, then once that ends moves inView up from its
     * height to rest; e.g. a save bar measured at 120 px goes 0 to 120 out, or 120 to 0 in.
     */
    private void slideSaveOperation(View outView, View inView, long duration) {
        animateTranslationY(outView, 0, outView.getMeasuredHeight(), duration)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animateTranslationY(
                                inView, inView.getMeasuredHeight(), 0,
                                duration);
                        // The save bar's visibility follows the direction: it is hidden and the
                        // selection is cleared when it leaves, and shown when it is the one coming
                        // in.
                        if (outView == vgSaveOperation) {
                            vgSaveOperation.setVisibility(View.GONE);
                            currentPhotoView = null;
                            currentAlbum = null;
                            currentOperationView = null;
                        } else {
                            vgSaveOperation.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
