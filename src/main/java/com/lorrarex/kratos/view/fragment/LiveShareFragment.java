/*
 * Fragment that shows a share sheet over a live stream, driven by an injected presenter that loads
 * data from the arguments bundle and calls back through the ShareView methods. For share type 1 it
 * inflates a screenshot panel with a static and a dynamic preview and one button per share target;
 * otherwise it shows the contact list, with search, group and follow sub-lists filled by the
 * presenter's callbacks. The staticSelected flag is the shared state that decides which preview
 * every share action uses, and touching pairs a long press with the later finger lift that undoes
 * its zoom. Closing paths remove the fragment with commitAllowingStateLoss and then call
 * presenter.removeShareLive, and a back-press listener registered in onCreateView does the same.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.Validator;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.di.component.LiveShareComponent;
import com.lorrarex.kratos.di.fragment.LiveShareFragmentModule;
import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.ShareUtils;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.adapter.LiveShareAdapter;
import com.lorrarex.kratos.view.adapter.ShareItemAdapter;
import com.lorrarex.kratos.view.animation.ViewAnimations;
import com.lorrarex.kratos.view.contract.ShareView;
import com.lorrarex.kratos.view.customview.CustomSimpleDraweeView;
import com.lorrarex.kratos.view.customview.LoadingImageView;
import com.lorrarex.kratos.view.customview.PercentRelativeLayout;
import com.lorrarex.kratos.view.customview.SpecialAndLaststItemView;
import com.lorrarex.kratos.view.customview.decoration.StickyHeaderDecoration;
import com.lorrarex.kratos.view.toast.AppToast;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveShareFragment extends BaseFragment implements ShareView {

    /**
     * Injected inside setupContent, not at attach time, so it stays null until the first
     * onCreateView has run; every method here that uses it relies on that order.
     */
    @Inject
    LiveShareFragmentPresenter presenter;
    @BindView(R.id.search_layout)
    View searchView;
    @BindView(R.id.avatar_view)
    SimpleDraweeView avatarView;
    @BindView(R.id.search_friend_cancel)
    TextView     cancelTextView;
    @BindView(R.id.search_friend_input_ed)
    EditText     searchEditText;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecyclerView;
    @BindView(R.id.close_view)
    View         closeView;
    @BindView(R.id.to_search_layout)
    View         toSearchView;
    @BindView(R.id.contact_recycler)
    RecyclerView contactRecyclerView;
    @BindView(R.id.message_edittext)
    EditText     messageEditText;
    @BindView(R.id.group_layout)
    RelativeLayout    groupLayout;
    @BindView(R.id.follow_layout)
    RelativeLayout    followLayout;
    @BindView(R.id.follow_recycler)
    RecyclerView      followRecycleView;
    @BindView(R.id.screenshot_viewstub)
    ViewStub          screenShotViewStub;
    @BindView(R.id.group_back)
    View              groupBackView;
    @BindView(R.id.follow_back)
    View              followBackView;
    @BindView(R.id.back_view)
    View              backView;
    @BindView(R.id.group_recycler)
    RecyclerView      groupRecyclerView;
    @BindView(R.id.follow_container)
    LinearLayout      followContianer;
    @BindView(R.id.gourp_container)
    LinearLayout      groupContainer;
    @BindView(R.id.title_view)
    TextView          titleView;
    @BindView(R.id.group_title)
    TextView          groupTitleView;
    @BindView(R.id.follow_title)
    TextView          followTitleView;
    @BindView(R.id.container)
    View              container;

    /**
     * Created by the first showShareItemsWithTitle call whose name matches the search box, so it
     * can still be null when search is cancelled.
     */
    private ShareItemAdapter searchAdapter;
    /**
     * Kept across view recreation so a later onCreateView reuses the inflated tree and its
     * ButterKnife bindings instead of inflating again.
     */
    private View             rootView;
    /**
     * Built once in showShareItems; the cancel and back handlers call notifyDataSetChanged on it
     * without a null check, so they need that callback to have arrived first.
     */
    private LiveShareAdapter contactAdapter;
    private ShareItemAdapter groupAdapter;
    private LiveShareAdapter followAdapter;
    /**
     * Set only when the screenshot stub is inflated for share type 1; stays null for every other
     * share type.
     */
    private View             screenShotView;
    private ScreenShotsView  screenShotsView;
    /**
     * True picks the static screenshot and false the dynamic one; it is passed to
     * presenter.getSharePath and shareToUser and returned by isShareEnabled.
     */
    private boolean          staticSelected = true;
    /**
     * A method reference makes a new object on each evaluation, so it is stored once here to pass
     * the identical object to addBackPressListener and removeBackPressListener.
     */
    private final Validator lifecycleCallback = this::dismissFragment;
    /**
     * Raised by a long press and cleared by the matching finger lift, so lifting after an ordinary
     * tap does not run expandScreenShot.
     */
    private boolean          touching       = false;
    /**
     * Animation received in showShareAnimation, held so onDestroyView can stop it and hand it to
     * presenter.recycleAnimation.
     */
    private AnimationDrawable gifDrawable;
    /**
     * Set from outside through setLiveFragment and cleared in onDestroyView; while it is null
     * shareLiveScreen sends nothing.
     */
    private LiveFragment      liveFragment;

    /**
     * Back-press handler: commitAllowingStateLoss lets the removal go through even after the
     * activity has saved its state, and the true result is returned to the Validator caller.
     */
    final boolean dismissFragment() {
        getFragmentManager().beginTransaction()
                .remove(this).commitAllowingStateLoss();
        presenter.removeShareLive();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First creation inflates and binds; on later creations the cached tree is detached from
        // its old parent, because a view that still has a parent cannot be added to a new
        // container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_share, container, false);
            ButterKnife.bind(this, rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        ((BaseActivity) getActivity()).addBackPressListener(lifecycleCallback);
        // Both calls run on every onCreateView, including reuse, so listeners are set again and
        // the presenter is injected and initialised again.
        bindListeners();
        setupContent();
        return rootView;
    }

    @Override
    public void onStop() {
        // The fragment removes itself whenever it stops, such as when the app goes to the
        // background; commitAllowingStateLoss is needed because onStop can come after the state
        // has been saved.
        super.onStop();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        presenter.removeShareLive();
    }

    private void setupContent() {
        // Builds a component around a module that wraps this fragment and injects the presenter;
        // this has to happen before presenter.initData on the next line.
        LiveShareComponent.builder().fragmentModule(new LiveShareFragmentModule(this)).build().inject
                (this);
        // The same arguments bundle is read again in shareToQzone for the "liveUser" entry.
        presenter.initData(getArguments());
        titleView.setTextColor(getResources().getColor(R.color.black));
        groupTitleView.setTextColor(getResources().getColor(R.color.black));
        followTitleView.setTextColor(getResources().getColor(R.color.black));
        // The avatar is requested at 66dp square and shown only when the presenter has a share
        // user; the trailing -1 argument is passed through unchanged.
        if (presenter.getShareUser() != null) {
            container.setVisibility(View.VISIBLE);
            avatarView.setImageURI(DataClient.buildImageUri(presenter.getShareUser().getAvatar
                            (), DisplayUtil
                    .dpToPx(66.0f), DisplayUtil.dpToPx(66.0f), -1));
        }
        // share type 1 shows the screenshot panel instead of the contact list
        if (presenter.getShareType() == 1) {
            container.setVisibility(View.GONE);
            screenShotView = screenShotViewStub.inflate();
            screenShotsView = new ScreenShotsView(screenShotView);
            // Both previews start from the same screenshot file; the dynamic one is replaced later
            // when showShareAnimation or showShareText delivers its content.
            screenShotsView.screenShotStaticView.setImageURI(Uri.parse("file://" + presenter
                    .getScreenPath()));
            screenShotsView.screenShotDynamicView.setImageURI(Uri.parse("file://" + presenter
                    .getScreenPath()));
            screenShotsView.shareStory.setOnClickListener(this::onShareChatClick);
            // The loading indicator stays visible until one of the two dynamic preview callbacks
            // hides it.
            screenShotsView.loadingImageView.setVisibility(View.VISIBLE);
            screenShotsView.shareLayout.setOnClickListener(LiveShareFragment::onEmptyClick);
            bindShareItems();
            // The back view is shown only in screenshot mode, where onShowScreenShot uses it to
            // return from the contact list to the panel.
            backView.setVisibility(View.VISIBLE);
        }
    }

    final void onShareChatClick(View view) {
        // Sends the current static or dynamic choice to the presenter, which decides how to share
        // with the user.
        presenter.shareToUser(getActivity(), staticSelected);
    }

    // consumes clicks on the share panel so they do not reach the views below
    static void onEmptyClick(View view) {}

    @Override
    public void onDestroyView() {
        // Teardown hides both keyboards, detaches the presenter and unregisters the back-press
        // listener, again casting the activity to BaseActivity as onCreateView does.
        super.onDestroyView();
        DisplayUtil.hideKeyboard(messageEditText);
        DisplayUtil.hideKeyboard(searchEditText);
        presenter.detachView();
        ((BaseActivity) getActivity()).removeBackPressListener(lifecycleCallback);
        liveFragment = null;
        // gifDrawable is set only after showShareAnimation, so it is null in contact mode and
        // while the dynamic preview is still loading.
        if (gifDrawable != null) {
            gifDrawable.stop();
            presenter.recycleAnimation(gifDrawable);
        }
    }

    private void bindShareItems() {
        // Repeats the share-type check already made by its only caller in setupContent.
        if (presenter.getShareType() == 1) {
            bindScreenShotTouch();
            // The in-app chat button switches to the contact list rather than calling an external
            // share target.
            screenShotsView.chatView.setOnClickListener(this::onShareStoryClick);
            screenShotsView.weChatView.setOnClickListener(this::shareToWeChat);
            screenShotsView.momentsView.setOnClickListener(this::shareToMoments);
            screenShotsView.qqView.setOnClickListener(this::shareToQq);
            screenShotsView.qzoneView.setOnClickListener(this::shareToQzoneClick);
            screenShotsView.weiboView.setOnClickListener(this::shareToWeibo);
            screenShotsView.messageView.setOnClickListener(this::shareToMessage);
            screenShotsView.saveView.setOnClickListener(this::saveImage);
        }
    }


    final void onShareStoryClick(View view) {
        // An empty share path for the current mode shows the create_gif_ing toast and leaves the
        // panel as it is; otherwise the contact list replaces the panel and the chat share message
        // is sent.
        if (TextUtils.isEmpty(presenter.getSharePath(staticSelected))) {
            AppToast.showShortRes(R.string.create_gif_ing);
        } else {
            container.setVisibility(View.VISIBLE);
            screenShotView.setVisibility(View.GONE);
            shareLiveScreen();
        }
    }

    final void shareToWeChat(View view) {
        // The static image goes out through shareImageToWechat with 0 as the last argument
        // (shareToMoments passes 1); the dynamic file goes through shareEmojiToWechat together
        // with the original screenshot path.
        String shareUrl = presenter.getSharePath(staticSelected);
        if (TextUtils.isEmpty(shareUrl)) {
            AppToast.showShortRes(R.string.create_gif_ing);
        } else {
            if (staticSelected) {
                ShareUtils.getInstance().shareImageToWechat(shareUrl, 0);
            } else {
                ShareUtils.getInstance().shareEmojiToWechat(shareUrl, presenter.getScreenPath());
            }
            // refreshAfterShare closes the sheet and then sends the chat message, so a successful
            // external share also posts into the live chat.
            refreshAfterShare();
        }
    }

    final void shareToMoments(View view) {
        // Only the static image can go to this target; the dynamic choice just shows the
        // plat_not_support_gif toast.
        if (staticSelected) {
            String shareUrl = presenter.getSharePath(staticSelected);
            ShareUtils.getInstance().shareImageToWechat(shareUrl, 1);
            refreshAfterShare();
        } else {
            AppToast.showShortRes(R.string.plat_not_support_gif);
        }
    }

    final void shareToQq(View view) {
        // QQ takes whichever file the current mode selects through the same shareImageToQq call.
        String shareUrl = presenter.getSharePath(staticSelected);
        if (TextUtils.isEmpty(shareUrl)) {
            AppToast.showShortRes(R.string.create_gif_ing);
        } else {
            ShareUtils.getInstance().shareImageToQq(shareUrl);
            refreshAfterShare();
        }
    }

    final void shareToQzoneClick(View view) {
        // Static only; shareToQzone builds the title and link around the shared file.
        if (staticSelected) {
            shareToQzone(presenter.getSharePath(staticSelected));
            refreshAfterShare();
        } else {
            AppToast.showShortRes(R.string.plat_not_support_gif);
        }
    }

    final void shareToWeibo(View view) {
        if (staticSelected) {
            String shareUrl = presenter.getSharePath(staticSelected);
            // The first three arguments are passed as empty strings and only the image path
            // varies.
            ShareUtils.getInstance().shareImageFileToWeibo("", "", "", shareUrl);
            refreshAfterShare();
        } else {
            AppToast.showShortRes(R.string.plat_not_support_gif);
        }
    }

    final void shareToMessage(View view) {
        // Sends the selected file through shareImageToSms; an empty path stops at the toast.
        String shareUrl = presenter.getSharePath(staticSelected);
        if (TextUtils.isEmpty(shareUrl)) {
            AppToast.showShortRes(R.string.create_gif_ing);
        } else {
            ShareUtils.getInstance().shareImageToSms(shareUrl);
            refreshAfterShare();
        }
    }

    final void saveImage(View view) {
        String shareUrl = presenter.getSharePath(staticSelected);
        if (TextUtils.isEmpty(shareUrl)) {
            AppToast.showShortRes(R.string.create_gif_ing);
        } else {
            // The static image goes through saveImage and the dynamic file through saveFile with a
            // "gif" argument.
            if (staticSelected) {
                ImageSaver.saveImage(shareUrl);
            } else {
                ImageSaver.saveFile(shareUrl, "gif");
            }
            // Closes the sheet like closeShareDialog but skips shareLiveScreen, so saving posts no
            // chat message.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            presenter.removeShareLive();
        }
    }

    /**
     * For each preview a tap selects its mode, a long press zooms it and the finger lift restores
     * it; both preview views must be CustomSimpleDraweeView instances in the layout, or the casts
     * fail.
     */
    private void bindScreenShotTouch() {
        screenShotsView.screenShotStaticView.setOnClickListener(this::selectStaticMode);
        screenShotsView.screenShotStaticView.setOnLongClickListener(this::onStaticLongPress);
        ((CustomSimpleDraweeView) screenShotsView.screenShotStaticView)
                .setOnUpFingerListener(this::onStaticTouchUp);
        screenShotsView.screenShotDynamicView.setOnClickListener(this::selectDynamicMode);
        screenShotsView.screenShotDynamicView.setOnLongClickListener(this::onDynamicLongPress);
        ((CustomSimpleDraweeView) screenShotsView.screenShotDynamicView)
                .setOnUpFingerListener(this::onDynamicTouchUp);
    }

    final void selectStaticMode(View view) {
        // The marks and text colours are swapped so that only the static side looks selected;
        // selectDynamicMode is its mirror image.
        screenShotsView.dynamicSelectView.setVisibility(View.GONE);
        screenShotsView.dynamicStrokeImageView.setVisibility(View.GONE);
        screenShotsView.staticSelectView.setVisibility(View.VISIBLE);
        screenShotsView.staticStrokeImageView.setVisibility(View.VISIBLE);
        screenShotsView.staticTextView.setTextColor(getResources().getColor(R.color.black));
        screenShotsView.dynamicTextView.setTextColor(getResources().getColor(R.color.opacity_3_black));
        staticSelected = true;
    }

    final boolean onStaticLongPress(View view) {
        // The selection marks are hidden during the zoom only when this preview is the selected
        // one, and onStaticTouchUp shows them again under the same condition.
        if (staticSelected) {
            screenShotsView.staticStrokeImageView.setVisibility(View.GONE);
            screenShotsView.staticSelectView.setVisibility(View.GONE);
        }
        touching = true;
        zoomScreenShotToFullScreen(view);
        // Returning true consumes the long press, so the view's click listener does not also fire
        // when the finger lifts.
        return true;
    }

    private void onStaticTouchUp(CustomSimpleDraweeView view) {
        // Acts only when a long press started the zoom, then clears the flag so a second finger-up
        // event does nothing.
        if (touching) {
            touching = false;
            if (staticSelected) {
                screenShotsView.staticStrokeImageView.setVisibility(View.VISIBLE);
                screenShotsView.staticSelectView.setVisibility(View.VISIBLE);
            }
            expandScreenShot(view);
        }
    }

    final void selectDynamicMode(View view) {
        // Mirror of selectStaticMode: the dynamic side gets the marks and black text, and
        // staticSelected becomes false.
        screenShotsView.dynamicSelectView.setVisibility(View.VISIBLE);
        screenShotsView.dynamicStrokeImageView.setVisibility(View.VISIBLE);
        screenShotsView.staticSelectView.setVisibility(View.GONE);
        screenShotsView.staticStrokeImageView.setVisibility(View.GONE);
        screenShotsView.staticTextView.setTextColor(getResources().getColor(R.color.opacity_3_black));
        screenShotsView.dynamicTextView.setTextColor(getResources().getColor(R.color.black));
        staticSelected = false;
    }

    final boolean onDynamicLongPress(View view) {
        // Same as onStaticLongPress, but the marks are hidden only while the dynamic preview is
        // the selected one.
        if (!staticSelected) {
            screenShotsView.dynamicStrokeImageView.setVisibility(View.GONE);
            screenShotsView.dynamicSelectView.setVisibility(View.GONE);
        }
        touching = true;
        zoomScreenShotToFullScreen(view);
        return true;
    }

    private void onDynamicTouchUp(CustomSimpleDraweeView view) {
        // Pairs with onDynamicLongPress through the shared touching flag, restoring the dynamic
        // marks only if dynamic is selected.
        if (touching) {
            touching = false;
            if (!staticSelected) {
                screenShotsView.dynamicStrokeImageView.setVisibility(View.VISIBLE);
                screenShotsView.dynamicSelectView.setVisibility(View.VISIBLE);
            }
            expandScreenShot(view);
        }
    }


    private void shareToQzone(String shareUrl) {
        // A missing "liveUser" argument puts the unknown string in the title in place of the
        // nickname.
        User user = (User) getArguments().get("liveUser");
        String unKnown = getResources().getString(R.string.unknown);
        String nickName = user != null ? user.getNickName() : unKnown;
        String title = String.format(getResources().getString(R.string.share_to_zone_title),
                nickName);
        String sendLink = getResources().getString(R.string.app_download_url);
        // The summary is a single space, and the link comes from the app_download_url string
        // resource.
        ShareUtils.getInstance().shareToQzone(title, " ", sendLink, shareUrl);
    }

    /**
     * Scale factors are screen size over preview size; for example a 300x500 preview on a
     * 1080x1920 screen scales by 3.6 and 3.84, over 250 ms, while the close button fades out.
     */
    private void zoomScreenShotToFullScreen(View view) {
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        float screenWidth = (float) DisplayUtil.screenWidth();
        float screenHeight = (float) DisplayUtil.screenHeight();
        animateScreenShot(view, 1.0f, screenWidth / width, 1.0f, screenHeight / height, 250, false);
        ViewAnimations.alphaFromTo(closeView, 1.0f, 0.0f, 250, interpolator).start();
    }

    private void animateScreenShot(View view, float startScaleX, float targetScaleX, float
            startScaleY, float targetScaleY, int duration, boolean shouldRecover) {
        // Only the two preview views are passed in, so anything that is not the static one is
        // treated as the dynamic one.
        boolean isStatic = view == screenShotsView.screenShotStaticView;
        setScreenPivot(view, isStatic);
        // The whole screenLayout is scaled, not the touched view, so the panel around the preview
        // grows with it.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(screenShotsView.screenLayout, "scaleX", new float[]{startScaleX,
                targetScaleX});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(screenShotsView.screenLayout, "scaleY", new float[]{startScaleY,
                targetScaleY});
        // Horizontal offset from the static preview's right edge to the layout's right edge, minus
        // the container's left margin; for example 1080 - 520 - 20 gives 540.
        float right = (float) (screenShotsView.screenLayout.getRight() - screenShotsView
                .screenShotStaticView.getRight() - ((ViewGroup.MarginLayoutParams)
                screenShotsView.screenContainer.getLayoutParams()).leftMargin);
        float bottom = (float) (screenShotsView.screenLayout.getBottom() - screenShotsView
                .screenShotStaticView.getBottom() - ((ViewGroup.MarginLayoutParams)
                screenShotsView.screenContainer.getLayoutParams()).topMargin);
        // The static preview moves right by that offset and the dynamic one left by the same
        // amount; the vertical offset is shared by both.
        float x = isStatic ? right : -right;
        if (shouldRecover) {
            // On recovery both offsets go to 0, and since each translation animator has a single
            // value it animates from the current offset back to 0.
            x = 0.0f;
            bottom = 0.0f;
        }
        ObjectAnimator translationX = ObjectAnimator.ofFloat(screenShotsView.screenLayout, "translationX", new float[]{x});
        ObjectAnimator translationY = ObjectAnimator.ofFloat(screenShotsView.screenLayout, "translationY", new float[]{bottom});
        AnimatorSet animatorSet = new AnimatorSet();
        // The two play groups have no order between them, so translation and scale all start
        // together and run for the same duration.
        animatorSet.play(translationX).with(translationY);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setDuration((long) duration);
        animatorSet.start();
        // The listener is added after start, which still works because the end event arrives about
        // 250 ms later; the view is then invalidated so it redraws at its final state.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.invalidate();
            }
        });
    }

    /**
     * The previews sit inside screenContainer, so its margins are added to convert their edges
     * into screenLayout coordinates.
     */
    private void setScreenPivot(View view, boolean isStatic) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) screenShotsView
                .screenContainer.getLayoutParams();
        float leftMargin = (float) layoutParams.leftMargin;
        float topMargin = (float) layoutParams.topMargin;
        // The pivot sits on the inner edge of the touched preview: the static preview's right
        // edge, or the left edge of rightContainer for the dynamic one; for example a 20px margin
        // and a right edge of 520 give a pivot at 540.
        float pivotX = isStatic ? leftMargin + (float) screenShotsView.screenShotStaticView
                .getRight() : leftMargin + (float)
                screenShotsView.rightContainer.getLeft();
        // The vertical pivot is the bottom of the touched view, shifted by the container's top
        // margin.
        float pivotY = topMargin + (float) view.getBottom();
        screenShotsView.screenLayout.setPivotX(pivotX);
        screenShotsView.screenLayout.setPivotY(pivotY);
    }

    private void expandScreenShot(View view) {
        // getWidth and getHeight ignore view scaling, so these give the same ratios the zoom used,
        // and the two animations cancel out exactly.
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        float width = (float) view.getWidth();
        float height = (float) view.getHeight();
        float screenWidth = (float) DisplayUtil.screenWidth();
        float screenHeight = (float) DisplayUtil.screenHeight();
        // Reverse of zoomScreenShotToFullScreen: scale goes from screen/view back to 1 and the
        // close button fades back in.
        animateScreenShot(view, screenWidth / width, 1.0f, screenHeight / height, 1.0f, 250, true);
        ViewAnimations.alphaFromTo(closeView, 0.0f, 1.0f, 250, interpolator).start();
    }


    private void refreshAfterShare() {
        // The removal is committed first; the chat message is sent afterwards.
        closeShareDialog();
        shareLiveScreen();
    }

    private void shareLiveScreen() {
        // Sends only when a live fragment is attached and its chat is enabled; the chat is
        // disabled before sending, so a repeated call sends nothing until the chat is enabled
        // again.
        if (liveFragment != null && liveFragment.getChatEnabled()) {
            String content = new String(getResources().getString(R.string.share_live_shortScreen));
            liveFragment.setChatEnabled2(false);
            DataClient.sendShareMessage(content);
        }
    }

    private void closeShareDialog() {
        // Same removal sequence as dismissFragment and onCloseClick, without the boolean result.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        presenter.removeShareLive();
    }

    public void setLiveFragment(LiveFragment liveFragment) {
        // Without this call the share actions still close the sheet but never post the chat
        // message.
        this.liveFragment = liveFragment;
    }

    /**
     * Wires the search bar, close button, group and follow panels and the back view; it runs on
     * every onCreateView.
     */
    private void bindListeners() {
        cancelTextView.setOnClickListener(this::onSearchCancelClick);
        toSearchView.setOnClickListener(this::onSearchClick);
        closeView.setOnClickListener(this::onCloseClick);
        contactRecyclerView.setOnTouchListener(this::hideKeyboardOnTouch);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed text decides the action: "  ab " searches for "ab", while "   "
                // counts as empty and brings the contact list back.
                String targetName = searchEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(targetName)) {
                    presenter.searchShareTargets(targetName);
                } else {
                    contactRecyclerView.setVisibility(View.VISIBLE);
                    searchRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        groupLayout.setOnClickListener(this::onGroupClick);
        followLayout.setOnClickListener(this::onFollowClick);
        groupBackView.setOnClickListener(this::onGroupBackClick);
        followBackView.setOnClickListener(this::onFollowBackClick);
        backView.setOnClickListener(this::onShowScreenShot);
    }

    final void onSearchCancelClick(View view) {
        // Clearing the text fires afterTextChanged with empty input, which already switches the
        // lists; the steps below repeat that and also reset the tag, scroll and search results.
        searchEditText.setText("");
        DisplayUtil.hideKeyboard(searchEditText);
        toSearchView.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.GONE);
        contactRecyclerView.setVisibility(View.VISIBLE);
        searchRecyclerView.setVisibility(View.GONE);
        presenter.setSpecialTag();
        contactAdapter.notifyDataSetChanged();
        contactRecyclerView.scrollToPosition(0);
        if (searchAdapter != null) {
            // The search adapter is emptied but kept, so the next search reuses it through
            // setItems.
            searchAdapter.setItems(new ArrayList<>());
        }
    }

    final void onSearchClick(View view) {
        toSearchView.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        // Focus is requested before showKeyboard so the keyboard opens for the search field.
        searchEditText.requestFocus();
        DisplayUtil.showKeyboard(searchEditText);
    }

    final void onCloseClick(View view) {
        DisplayUtil.hideKeyboard(searchEditText);
        DisplayUtil.hideKeyboard(messageEditText);
        // Hides both keyboards first, then removes the fragment the same way the other close paths
        // do.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        presenter.removeShareLive();
    }

    private boolean hideKeyboardOnTouch(View view, MotionEvent event) {
        DisplayUtil.hideKeyboard(messageEditText);
        DisplayUtil.hideKeyboard(searchEditText);
        // Returning false lets the touch continue to the RecyclerView, so the list still scrolls
        // while the keyboard is hidden.
        return false;
    }

    final void onGroupClick(View view) {
        // Clears the static sharedTargetId on SpecialAndLaststItemView before the group list is
        // shown.
        SpecialAndLaststItemView.sharedTargetId = "";
        groupContainer.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        presenter.showGroupItems();

    }

    final void onFollowClick(View view) {
        followContianer.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        presenter.showFollowItems();
    }

    final void onGroupBackClick(View view) {
        groupContainer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // Leaving the group list clears the static sharedGroupId and refreshes the contact list
        // from the top.
        SpecialAndLaststItemView.sharedGroupId = "";
        presenter.setSpecialTag();
        contactAdapter.notifyDataSetChanged();
        contactRecyclerView.scrollToPosition(0);
    }

    final void onFollowBackClick(View view) {
        // Same return path as onGroupBackClick but without clearing sharedGroupId.
        followContianer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        presenter.setSpecialTag();
        contactAdapter.notifyDataSetChanged();
        contactRecyclerView.scrollToPosition(0);
    }

    final void onShowScreenShot(View view) {
        // The check guards screenShotView, which is null outside share type 1.
        if (presenter.getShareType() == 1) {
            screenShotView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareItems(List<LiveShareFragmentPresenter.Item> items) {
        // Only the first call builds the list and its adapter; later calls, or calls made while
        // detached from the activity, change nothing.
        if (getActivity() != null && contactAdapter == null) {
            contactAdapter = new LiveShareAdapter(getActivity(), items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            contactRecyclerView.setLayoutManager(linearLayoutManager);
            contactRecyclerView.setHasFixedSize(true);
            contactRecyclerView.setItemAnimator(new DefaultItemAnimator());
            contactRecyclerView.addItemDecoration(new StickyHeaderDecoration());
            contactRecyclerView.setAdapter(contactAdapter);
            contactRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            contactRecyclerView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getShareLink() {
        // Returns whatever text is currently in the message box.
        return messageEditText.getText().toString();
    }

    @Override
    public void showShareItemsWithTitle(List<LiveShareFragmentPresenter.Item> items, String targetName) {
        // A result is shown only if its name equals the current search text, so a late reply for
        // "ab" after the user typed "abc" is dropped, though the search list is still made
        // visible.
        String searchName = searchEditText.getText().toString();
        if (getActivity() != null) {
            contactRecyclerView.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
            if (targetName.equals(searchName)) {
                if (searchAdapter == null) {
                    searchAdapter = new ShareItemAdapter(getActivity(), items);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    searchRecyclerView.setLayoutManager(linearLayoutManager);
                    searchRecyclerView.setAdapter(searchAdapter);
                    searchRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                } else {
                    searchAdapter.setItems(items);
                }
            }
        }
    }

    @Override
    public void updateShareItems(List<LiveShareFragmentPresenter.Item> items) {
        if (getActivity() != null) {
            // The first call creates the group adapter with the given list; later calls only
            // notify the existing adapter, and the list passed on those calls is not handed to it.
            if (groupAdapter == null) {
                groupAdapter = new ShareItemAdapter(getActivity(), items);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                groupRecyclerView.setLayoutManager(linearLayoutManager);
                groupRecyclerView.setAdapter(groupAdapter);
                groupRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            } else {
                groupAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showShareGrid(List<LiveShareFragmentPresenter.Item> items) {
        // The first call builds the follow list; later calls only refresh the existing adapter and
        // ignore the new list argument.
        if (getActivity() != null && followAdapter == null) {
            followAdapter = new LiveShareAdapter(getActivity(), items);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            followRecycleView.setLayoutManager(linearLayoutManager);
            followRecycleView.setHasFixedSize(true);
            followRecycleView.setItemAnimator(new DefaultItemAnimator());
            followRecycleView.addItemDecoration(new StickyHeaderDecoration());
            followRecycleView.setAdapter(followAdapter);
            followRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            followRecycleView.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        } else if (followAdapter != null) {
            followAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showShareAnimation(AnimationDrawable animation) {
        // Ignored unless the screenshot panel exists; the drawable is kept so onDestroyView can
        // stop and recycle it.
        if (screenShotsView != null) {
            screenShotsView.loadingImageView.setVisibility(View.GONE);
            gifDrawable = animation;
            screenShotsView.screenShotDynamicView.setImageDrawable(animation);
            animation.start();
        }
    }

    @Override
    public void showShareText(String text) {
        screenShotsView.loadingImageView.setVisibility(View.GONE);
        // The argument is used as a file path and loaded through a Fresco controller with
        // auto-play on, so an animated file starts playing in the dynamic preview.
        Uri uri = Uri.fromFile(new File(text));
        DraweeController aContoller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();
        screenShotsView.screenShotDynamicView.setController(aContoller);
    }

    @Override
    public boolean isShareEnabled() {
        // Reports the current static or dynamic choice.
        return staticSelected;
    }

    @Override
    public void showShareLoading() {
        // Removes the fragment without calling presenter.removeShareLive, unlike the other close
        // paths.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }


    /**
     * Holder for the inflated screenshot panel; its constructor binds every field at once through
     * ButterKnife, and the returned Unbinder is not kept.
     */
    public class ScreenShotsView {
        @BindView(R.id.layout_share)
        ViewGroup                  shareLayout;
        @BindView(R.id.screen_layout)
        ViewGroup                  screenLayout;
        @BindView(R.id.right_container)
        ViewGroup                  rightContainer;
        @BindView(R.id.screen_shot_dynamic_view)
        SimpleDraweeView           screenShotDynamicView;
        @BindView(R.id.screen_shot_static_view)
        SimpleDraweeView           screenShotStaticView;
        @BindView(R.id.screen_container)
        PercentRelativeLayout      screenContainer;
        @BindView(R.id.static_imageview)
        View                       staticSelectView;
        @BindView(R.id.dynamic_imageview)
        View                       dynamicSelectView;
        @BindView(R.id.static_stroke_imageview)
        View                       staticStrokeImageView;
        @BindView(R.id.dynamic_stroke_imageview)
        View                       dynamicStrokeImageView;
        @BindView(R.id.layout_share_live_story)
        View                       shareStory;
        @BindView(R.id.alert_share_chat)
        View                       chatView;
        @BindView(R.id.alert_share_wechat)
        View                       weChatView;
        @BindView(R.id.alert_share_moments)
        View                       momentsView;
        @BindView(R.id.alert_share_qq)
        View                       qqView;
        @BindView(R.id.alert_share_qzone)
        View                       qzoneView;
        @BindView(R.id.alert_share_weibo)
        View                       weiboView;
        @BindView(R.id.alert_share_message)
        View                       messageView;
        @BindView(R.id.alert_save_image)
        View                       saveView;
        @BindView(R.id.loading_view)
        LoadingImageView           loadingImageView;
        @BindView(R.id.static_textview)
        TextView                   staticTextView;
        @BindView(R.id.dynamic_textview)
        TextView                   dynamicTextView;

        public ScreenShotsView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
