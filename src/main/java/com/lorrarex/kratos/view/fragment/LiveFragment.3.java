package com.lorrarex.kratos.view.fragment;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;
import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.animation.LibgdxAnimationHandler;
import com.lorrarex.kratos.animation.ShowGiftsQuery;
import com.lorrarex.kratos.data.api.response.ThemeAnimationEffect;
import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.cache.AppPreferences;
import com.lorrarex.kratos.live.UserLiveCharacterType;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.ImageSaver;
import com.lorrarex.kratos.util.NinePatchChunk;
import com.lorrarex.kratos.util.ScreenUtil;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.RedPacketDialog;
import com.lorrarex.kratos.view.customview.UpGradeNotifyView;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import com.facebook.drawee.view.SimpleDraweeView;
import java.util.List;
import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {

    public static final String liveFragmentTag = "liveFragment";
    public static final String AVATAR_URL = "avatar_url";
    public static final String ROOM_OWNER_ID = "roomOwnerId";
    /**
     * Chat width is 85% of the screen width. It multiplies before dividing so integer division
     * does not round the share to zero: 1080 * 85 / 100 = 918 px.
     */
    private static final int chatWidth = DisplayUtil.screenWidth() * 85 / 100;
    @BindView(R.id.theme_background_top_back)
    View themeBackgroundTopBack;
    @BindView(R.id.wait_bet_text)
    NormalTypeFaceTextView waitBetText;
    @BindView(R.id.red_packet)
    SimpleDraweeView redPacket;
    @BindView(R.id.danmaku)
    DanmakuSurfaceView mDanmakuView;
    @BindView(R.id.theme_background_top_right)
    View themeBackgroundTopRight;
    @BindView(R.id.top_avatar_decoration)
    SimpleDraweeView topAvatarDecoration;
    @BindView(R.id.theme_background_bottom_left)
    View themeBackgroundBottomLeft;
    @BindView(R.id.theme_background_bottom_right)
    View themeBackgroundBottomRight;
    @BindView(R.id.theme_background_top_left)
    View themeBackgroundTopLeft;
    @BindView(R.id.fold_icon)
    SimpleDraweeView foldIcon;
    @BindView(R.id.live_setting_icon_thme)
    SimpleDraweeView liveSettingIconThme;
    @BindView(R.id.theme_background_bottom_back)
    View themeBackgroundBottomBack;
    @BindView(R.id.private_live_setting_icon)
    SimpleDraweeView privateLiveSettingIcon;
    @Inject
    LiveFragmentPresenter presenter;
    private RedPacketDialog liveDragTouchHelper;
    private PopupWindow popupWindow;
    private LibgdxAnimationHandler animationHandler;
    private UserLiveCharacterType characterType;
    private boolean isPlaying;
    private ShowGiftsQuery giftsQuery;
    private UpGradeNotifyView upGradeNotifyView;
    private View contentView;
    private FastPeriscopeView fastPeriscopeView;
    @BindView(R.id.layout_bottom_left)
    View bottomLeftLayout;
    @BindView(R.id.message_icon)
    SimpleDraweeView messageIcon;
    @BindView(R.id.live_close_icon)
    SimpleDraweeView liveCloseIcon;
    private boolean autoFoldPending = false;

    private boolean historyMode = false;

    @BindView(R.id.live_setting_icon)
    TextView liveSettingIcon;
    @BindView(R.id.meibo_ink)
    TextView meiboInk;
    @BindView(R.id.wait_bet_layout)
    LinearLayout waitBetLayout;
    @BindView(R.id.wait_bet_layout_background)
    SimpleDraweeView waitBetLayoutBackground;
    @BindView(R.id.play)
    SimpleDraweeView playIcon;
    @BindView(R.id.gift_icon)
    SimpleDraweeView giftIcon;
    @BindView(R.id.comment_icon)
    SimpleDraweeView commentIcon;
    @BindView(R.id.message_center_icon)
    RelativeLayout messageCenterIcon;
    @BindView(R.id.cut_screen_shot)
    SimpleDraweeView cutScreenShot;

    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;
    @BindView(R.id.live_guide_viewstub)
    ViewStub liveGuideStub;


    @BindView(R.id.chat_recyclerview)
    RecyclerView chatRecyclerview;

    @Override
    public void onDestroyView2() {
        // Tearing down this view ends the whole activity, since the room screen has no use without
        // it.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void setUserCharacter(UserLiveCharacterType characterType, boolean isHistoryLive, User host, boolean isPrivate) {
        this.characterType = characterType;
        setChatHeight(characterType);
        if (liveDragTouchHelper != null) liveDragTouchHelper.reset();
        if (giftsQuery != null) giftsQuery.stopAllNow();
        if (mDanmakuView != null) mDanmakuView.removeAllDanmakus();
        if (animationHandler != null) animationHandler.stopThemeFlowerFly();
        hideEmptyView();
        showGameSettings();
        // The chat list is assumed to use a LinearLayoutManager. Any other manager type fails this
        // cast.
        if (chatRecyclerview != null && chatRecyclerview.getLayoutManager() != null) {
            ((LinearLayoutManager) chatRecyclerview.getLayoutManager()).a(true);
        }
        switch (characterType) {
            // The player (host) gets no gift, comment, screenshot, fold or red-packet controls.
            // Taps on the screen do nothing for the player.
            case PLAYER:
                setPlayerIcons(true);
                giftIcon.setVisibility(View.GONE);
                cutScreenShot.setVisibility(View.GONE);
                foldIcon.setVisibility(View.GONE);
                commentIcon.setVisibility(View.GONE);
                redPacket.setVisibility(View.GONE);
                messageCenterIcon.setVisibility(View.VISIBLE);
                if (isPrivate)
                    privateLiveSettingIcon.setVisibility(View.VISIBLE);
                setControlsVisible(false);
                screenLayout.setOnClickListener(null);
                break;
            case VIEWER:
                setViewerIcons(true);
                liveSettingIcon.setVisibility(View.GONE);
                liveSettingIconThme.setVisibility(View.GONE);
                redPacket.setVisibility(View.GONE);
                foldIcon.setVisibility(View.GONE);
                cutScreenShot.setVisibility(View.VISIBLE);
                privateLiveSettingIcon.setVisibility(View.GONE);
                messageCenterIcon.setVisibility(View.VISIBLE);
                // For viewers, tapping the screen or the bottom gift area both forward to
                // onRecordTap. A long press toggles folding.
                screenLayout.setOnClickListener(this::onTopClick);
                screenLayout.setOnLongClickListener(this::onScreenLongPress);
                fastPeriscopeView.setOnClickListener(this::onBottomClick);
                resetUi();
                if (!isHistoryLive) {
                    presenter.loadPropsIfNeeded();
                    giftIcon.setVisibility(View.VISIBLE);
                    commentIcon.setVisibility(View.VISIBLE);
                    setControlsVisible(false);
                } else {
                    giftIcon.setVisibility(View.GONE);
                    commentIcon.setVisibility(View.GONE);
                    cutScreenShot.setVisibility(View.GONE);
                    applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
                    setControlsVisible(true);
                    initSeekTouch();
                    addMargin(chatRecyclerview, 0, 0, 0, (int) getBaseActivity().getResources().getDimension(R.dimen.his_live_chat_recycler_view_bottom_padding));
                    handler.sendEmptyMessage(1002);
                }
                break;
            default:
                break;
        }
        loadUserInfo(host.getUserId(), host.getNickName(), host.getAvatar());
        // The gift queue is rebuilt for every role change, so it is bound to the current periscope
        // view and animation handler.
        if (fastPeriscopeView != null)
            giftsQuery = new ShowGiftsQuery(fastPeriscopeView, animationHandler);
        if (mDanmakuView != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDanmakuView.getLayoutParams();
            // Danmaku always spans the full width at a fixed height from resources, whatever the
            // layout set before.
            params.height = getResources().getDimensionPixelSize(R.dimen.danmaku_height);
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            mDanmakuView.setLayoutParams(params);
        }

        LiveThemeService.getInstance().preloadAnimation();


        // The guide overlay shows at most once, to a viewer in someone else's live, public,
        // non-history room. The flag is saved only after the stub inflates.
        if (!AppPreferences.isLiveGuide()
                && host != null
                && host.getUserId() != KratosApplication.getCurrentUser().getUserId()
                && !isHistoryLive && !isPrivate) {
            // A ViewStub can be inflated only once, so a repeated inflate throws here and is
            // swallowed. In that case the guide is not shown again.
            try {
                contentView = liveGuideStub.inflate();
                AppPreferences.setLiveGuide(true);
                if (contentView != null)
                    this.contentView.setOnTouchListener(this::onGuideTouch);
            } catch (Exception e) {
            }
        }
    }

    private void onTopClick(final View v) {
        presenter.onRecordTap();
    }

    /**
     * Returning true consumes the long press, so the screen's click listener does not also fire.
     * It marks a pending auto-fold and then flips the fold state.
     */
    private boolean onScreenLongPress(final View v) {
        autoFoldPending = true;
        updateFoldLayout();
        return true;
    }

    private void onBottomClick(final View v) {
        presenter.onRecordTap();
    }

    /**
     * While the guide is up it consumes every touch, so nothing underneath reacts. The first
     * finger-down hides it.
     */
    private boolean onGuideTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            contentView.setVisibility(View.GONE);
        return true;
    }

    /**
     * toggleHidden reports the new state. When it is true, the fold icon is shown and the
     * bottom-left controls shift right by 45 dp to make room for it. Otherwise they sit at 5 dp.
     * Any open popup is closed because its anchor may have moved.
     */
    private void updateFoldLayout() {
        if (presenter.toggleHidden()) {
            foldIcon.setVisibility(View.VISIBLE);
            bottomLeftLayout.setPadding(DisplayUtil.dpToPxFloat(45.0F), 0, 0, 0);
        } else {
            foldIcon.setVisibility(View.GONE);
            bottomLeftLayout.setPadding(DisplayUtil.dpToPxFloat(5.0F), 0, 0, 0);
        }
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void setCharacterState(UserLiveCharacterType characterType, boolean isPrivate, boolean isFolded) {
        switch (characterType) {
            case PLAYER:
                setPlayerIcons(false);
                break;
            case VIEWER:
                setViewerIcons(false);
                break;
            default:
                break;
        }
        // The fold icon shows the action available next. A folded layout offers UNFOLD, an
        // unfolded one offers FOLD.
        if (isFolded) {
            applyIcon(foldIcon, LiveThemeService.IconType.UNFOLD, R.drawable.live_btn_unfold);
        } else {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
        }
        // The play icon reflects isPlaying only for private rooms. It shows the play art while
        // playing and the pause art otherwise.
        if (isPrivate) {
            if (this.isPlaying) {
                applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PLAY, R.drawable.live_btn_play);
            } else {
                applyIcon(playIcon, LiveThemeService.IconType.HISTORY_PAUSE, R.drawable.live_btn_pause);
            }
        }
        LiveThemeService.getInstance().preloadAnimation();
    }

    @Override
    public void playThemeAnimation(final ThemeAnimationEffect effect, final List<Bitmap> bitmapList) {
        // The flower animation starts 100 ms later on the handler rather than immediately.
        handler.postDelayed(() -> startFlowerFly(bitmapList, effect), 100);
    }

    private void startFlowerFly(List<Bitmap> itemBitmap, ThemeAnimationEffect effect) {
        if (animationHandler != null && itemBitmap != null) {
            // Falling direction is TOP_TO_BOTTOM only for that effect; any other effect uses the
            // other direction. Item sizes range from 1/20 to 1/15 of the screen height, e.g. 96 to
            // 128 px on a 1920 px screen.
            animationHandler.startThemeFlowerFly(itemBitmap.toArray(new Bitmap[itemBitmap.size()]),

                    effect == ThemeAnimationEffect.TOP_TO_BOTTOM,
                    0.3f,
                    5000,
                    8000,
                    DisplayUtil.screenHeight() / 20.0f,
                    DisplayUtil.screenHeight() / 15.0f);
        }
    }

    private void setPlayerIcons(boolean isPrivate) {
        applyIcon(privateLiveSettingIcon, LiveThemeService.IconType.BOTTOM_PRIVITE_INVITE, R.drawable.live_bottom_secret);
        applyIcon(topAvatarDecoration, LiveThemeService.IconType.AVATAR_DECORATION, R.color.translucent);
        // When the theme supplies an add-on icon, the themed image view replaces the plain text
        // setting button. Exactly one of the two is visible.
        if (applyIcon(liveSettingIconThme, LiveThemeService.IconType.ADDON_CENTER, R.color.translucent)) {
            liveSettingIconThme.setVisibility(View.VISIBLE);
            liveSettingIcon.setVisibility(View.GONE);
        } else {
            liveSettingIcon.setVisibility(View.VISIBLE);
            liveSettingIconThme.setVisibility(View.GONE);
        }

        // A themed waiting image replaces both the waiting text and the default outlined
        // background. Without one, the text and the shape background return.
        if (applyIcon(waitBetLayoutBackground, LiveThemeService.IconType.GAME_WAITING, R.color.translucent)) {
            waitBetText.setVisibility(View.GONE);
            waitBetLayout.setBackgroundDrawable(null);
            waitBetLayoutBackground.setVisibility(View.VISIBLE);
        } else {
            waitBetText.setVisibility(View.VISIBLE);
            waitBetLayout.setBackgroundResource(R.drawable.yellow_opacity_8_storke_rectangle_oval_shape);
            waitBetLayoutBackground.setVisibility(View.GONE);
        }

        // The flag passed here only decides whether setCommonIcons applies the themed FOLD art to
        // the fold icon.
        setCommonIcons(isPrivate);
    }

    private void setViewerIcons(boolean isPrivate) {
        applyIcon(giftIcon, LiveThemeService.IconType.GIFT, R.drawable.live_btn_gift);
        applyIcon(commentIcon, LiveThemeService.IconType.COMMENT, R.drawable.live_btn_comment);
        applyIcon(redPacket, LiveThemeService.IconType.RED_ENVELOP, R.drawable.red_packet);
        applyIcon(topAvatarDecoration, LiveThemeService.IconType.AVATAR_DECORATION, R.color.translucent);
        setCommonIcons(isPrivate);
    }

    private void setCommonIcons(boolean isPrivate) {
        if (isPrivate) {
            applyIcon(foldIcon, LiveThemeService.IconType.FOLD, R.drawable.live_btn_fold);
        }
        applyIcon(messageIcon, LiveThemeService.IconType.MESSAGE, R.drawable.live_bottom_message_icon);
        applyIcon(liveCloseIcon, LiveThemeService.IconType.CLOSE_ROOM,
                R.drawable.live_btn_close_write);

        // Background pieces load through callbacks. Each callback rechecks its view for null
        // because the view may be gone when the image arrives.
        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopBack,
                LiveThemeService.IconType.BACKGROUND_TOP_BACK, this::setThemeTopBack);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopLeft,
                LiveThemeService.IconType.BACKGROUND_TOP_LEFT, this::setThemeTopLeft);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundTopRight,
                LiveThemeService.IconType.BACKGROUND_TOP_RIGHT, this::setThemeTopRight);

        // When any theme is active, the watermark moves down to the normal link margin so it
        // clears the theme's top art.
        if (fastPeriscopeView != null && !LiveThemeService.getInstance().isNoTheme()) {
            fastPeriscopeView.setWaterMartTop(getResources().getDimensionPixelOffset(R.dimen.normal_link_margin_top));
        }
        LiveThemeService
                .getInstance()
                .loadIconDrawable(themeBackgroundBottomBack,
                        LiveThemeService.IconType.BACKGROUND_BOTTOM_BACK, this::setThemeBottomBack);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundBottomLeft,
                LiveThemeService.IconType.BACKGROUND_BOTTOM_LEFT, this::setThemeBottomLeft);

        LiveThemeService.getInstance().loadIconDrawable(themeBackgroundBottomRight,
                LiveThemeService.IconType.BACKGROUND_BOTTOM_RIGHT, this::setThemeBottomRight);
    }

    /**
     * 设置背景图片
     *
     * @param bitmap
     */
    final void setThemeTopBack(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopBack != null) {
            // A missing bitmap resets the area to translucent, so art from a previous theme does
            // not stay behind.
            if (bitmap == null) {
                themeBackgroundTopBack.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopBack.getLayoutParams();
                params.width = DisplayUtil.screenWidth();
                if (callback.isFixedHeight()) {
                    // Fixed-height art ignores the aspect ratio and converts its own height for
                    // the screen density instead.
                    params.height = ScreenUtil.toPxByHeight(callback.getHeight(), callback.getDensity());

                } else {
                    //屏幕宽度，图片宽度，图片高度
                    params.height = (int) (callback.getHeight() / ((float) callback.getWidth() / params.width));
                }
                themeBackgroundTopBack.setLayoutParams(params);
                // Only bitmaps that carry valid nine-patch chunk data are stretched as
                // nine-patches, using the chunk's own padding. Any other bitmap is drawn as a
                // plain BitmapDrawable.
                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    themeBackgroundTopBack.setBackgroundDrawable(new NinePatchDrawable(getResources(), bitmap,
                            bitmap.getNinePatchChunk(), NinePatchChunk.decode(bitmap.getNinePatchChunk()).padding, null));
                } else {
                    themeBackgroundTopBack.setBackgroundDrawable(new BitmapDrawable(bitmap));
                }
            }
        }
    }

    final void setThemeTopLeft(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopLeft != null) {
            if (bitmap == null) {
                themeBackgroundTopLeft.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopLeft.getLayoutParams();
                // The corner width comes from the image's declared width converted for density.
                // The height is then scaled by the ratio of that width to the bitmap's actual
                // pixel width.
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getDensity());
                params.height = (int) (callback.getHeight() /
                        ((float) bitmap.getWidth() / params.width));
                themeBackgroundTopLeft.setLayoutParams(params);
                themeBackgroundTopLeft.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    private void setThemeTopRight(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundTopRight != null) {
            // The text's top margin depends on whether top-right art exists. With art it uses
            // link_margin_top, without it normal_link_margin_top. It is reapplied on both paths so
            // a theme change in either direction takes effect.
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) meiboInk.getLayoutParams();
            if (bitmap == null) {
                textParams.topMargin = getResources().getDimensionPixelSize(R.dimen.normal_link_margin_top);
                themeBackgroundTopRight.setBackgroundResource(R.color.translucent);
            } else {
                textParams.topMargin = getResources().getDimensionPixelSize(R.dimen.link_margin_top);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundTopRight.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getDensity());
                params.height = (int) (callback.getHeight() /
                        ((float) bitmap.getWidth() / params.width));
                themeBackgroundTopRight.setLayoutParams(params);
                themeBackgroundTopRight.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
            meiboInk.setLayoutParams(textParams);
        }
    }

    private void setThemeBottomBack(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomBack != null) {
            if (bitmap == null) {
                themeBackgroundBottomBack.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomBack.getLayoutParams();
                params.width = DisplayUtil.screenWidth();
                if (callback.isFixedHeight()) {
                    params.height = ScreenUtil.toPxByHeight(callback.getHeight(), callback.getDensity());
                } else {
                    // Same aspect-ratio rule as the top background. The stored image width is
                    // scaled to the screen width and the height follows it.
                    params.height = (int) (callback.getHeight() / ((float) callback.getWidth() / params.width));
                }

                themeBackgroundBottomBack.setLayoutParams(params);
                if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                    themeBackgroundBottomBack.setBackgroundDrawable(new NinePatchDrawable(getResources(), bitmap,
                            bitmap.getNinePatchChunk(), NinePatchChunk.decode(bitmap.getNinePatchChunk()).padding, null));
                } else {
                    themeBackgroundBottomBack.setBackgroundDrawable(new BitmapDrawable(bitmap));
                }
            }
        }
    }

    private void setThemeBottomLeft(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomLeft != null) {
            if (bitmap == null) {
                themeBackgroundBottomLeft.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomLeft.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getDensity());
                params.height = (int) (callback.getHeight() / ((float) bitmap.getWidth() / params.width));
                themeBackgroundBottomLeft.setLayoutParams(params);
                themeBackgroundBottomLeft.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    private void setThemeBottomRight(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        if (themeBackgroundBottomRight != null) {
            if (bitmap == null) {
                themeBackgroundBottomRight.setBackgroundResource(R.color.translucent);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        themeBackgroundBottomRight.getLayoutParams();
                params.width = ScreenUtil.toPxByWidth(callback.getWidth(), callback.getDensity());
                params.height = (int) (callback.getHeight() / ((float) bitmap.getWidth() / params.width));
                themeBackgroundBottomRight.setLayoutParams(params);
                themeBackgroundBottomRight.setBackgroundDrawable(new BitmapDrawable(bitmap));
            }
        }
    }

    /**
     * Loads the themed icon or falls back to defaultId. The result tells callers whether to show
     * themed or plain variants.
     */
    private boolean applyIcon(final SimpleDraweeView imageView, final LiveThemeService.IconType iconType, final int defaultId) {
        return LiveThemeService.getInstance().loadIconInto(imageView, iconType, defaultId);
    }

    @Override
    public void setBothFlags(boolean isHistoryLive, boolean isPrivate) {
        liveSettingIcon.setVisibility(View.GONE);
        liveSettingIconThme.setVisibility(View.GONE);
        redPacket.setVisibility(View.GONE);
        cutScreenShot.setVisibility(View.VISIBLE);
        messageCenterIcon.setVisibility(View.VISIBLE);

        fastPeriscopeView.setOnClickListener(LiveSeventhClickHandler.create(this));
        resetUi();
        if (!isHistoryLive) {
            presenter.loadPropsIfNeeded();
            giftIcon.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
            setControlsVisible(false);
        } else {
            cutScreenShot.setVisibility(View.GONE);
            giftIcon.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
    }

}
