package com.lorrarex.kratos.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.OtherUpGradeResponse;
import com.lorrarex.kratos.data.api.socket.response.RankRiseNoticeResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.data.api.socket.response.TopenTerrResponse;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.view.contract.LiveRoomView2;
import com.lorrarex.kratos.view.customview.RankGradeTopNotifyView;
import com.lorrarex.kratos.view.customview.RankRiseTopView;
import com.lorrarex.kratos.view.customview.RankSecondJoinNotifyView;
import com.lorrarex.kratos.view.customview.RankTopJoinNotifyView;
import com.lorrarex.kratos.view.customview.UpGradeNotifyView;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;
import java.util.List;

public class LiveFragment extends LibgdxFragment implements LiveRoomView2 {
    private static final int CODE = 1111;
    private GLSurfaceView glSurfaceView;
    private ImageView giftImage;
    private RankTopJoinNotifyView rankTopJoinNotifyView;
    private RankSecondJoinNotifyView rankSecondJoinNotifyView;
    private UpGradeNotifyView upGradeNotifyView;
    private RankRiseTopView rankRiseTopView;
    private RankGradeTopNotifyView handselTopView;
    private RankGradeTopNotifyView rankGradeNotifyView;
    private TranslateAnimation translateAnimation;
    @BindView(R.id.screen_layout)
    RelativeLayout screenLayout;

    private FastPeriscopeView fastPeriscopeView;
    private boolean danmakuShown = false;
    private boolean avatarShown = false;
    private boolean controlsShown = false;
    private boolean historyMode = false;
    private boolean handselPlaying = false;
    private boolean rankRiseShowing = false;

    /**
     * Shows the room-top handsel banner. Overlapping calls are dropped while handselPlaying is
     * set. The banner rises 100 px over 0–500 ms, holds, and fades from 1500 to 2000 ms after the
     * rise, so it is removed about 2500 ms after the start.
     */
    private void showHandselTop(TopenTerrResponse rankBrokenResponse) {
        if (handselPlaying) {
            return;
        }
        handselPlaying = true;

        screenLayout.addView(handselTopView);
        setHandselTopImage(rankBrokenResponse.getRoomTopHandselType());
        // Alpha is reset because the previous run left the shared view fully faded out.
        handselTopView.setAlpha(1.0f);
        handselTopView.setNick(rankBrokenResponse.getNick(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        handselTopView.setAvatar(rankBrokenResponse.getAvatar());

        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(handselTopView,
                "translationY", 0, - 100);
        translationAnimator.setDuration(500);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(handselTopView,
                "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setStartDelay(1500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationAnimator).before(alphaAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getActivity() != null && handselTopView.getParent() != null) {
                    ((ViewGroup) handselTopView.getParent()).removeView(handselTopView);
                }
                handselPlaying = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (getActivity() != null && handselTopView.getParent() != null) {
                    ((ViewGroup) handselTopView.getParent()).removeView(handselTopView);
                }
                handselPlaying = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The delay matches the 500 ms slide, so hearts are emitted once the banner has settled at
        // its raised position.
        handler.postDelayed(this::alignPeriscopeToHandsel, 500);
    }

    /**
     * Emits two bursts from the handsel banner's icon, in the banner's parent coordinates. For
     * example, with an icon width of 100, an icon left of 20, a banner height of 80 and a banner
     * top of 40, the bursts start at (40, 88) and (100, 40). It returns early if the fragment has
     * been detached during the delay.
     */
    final void alignPeriscopeToHandsel(){
        if(getActivity() == null) return;
        View imageView = ButterKnife.findById(handselTopView, R.id.rank_imageView);
        //获取图标的宽高，计算按钮初始位置的位移位置
        int iconW = imageView.getWidth();
        int iconH = handselTopView.getHeight();
        int initY = handselTopView.getTop();

        fastPeriscopeView.emitAt(iconW / 5 + imageView.getLeft(), iconH * 3 / 5 + initY);
        fastPeriscopeView.emitAt(imageView.getLeft() + iconW * 4 / 5, initY);
    }

    /**
     * Any type other than ALL or MONTH, including unknown codes, falls back to the week image. The
     * other image helpers follow the same rule.
     */
    private void setHandselTopImage(int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            handselTopView.setRankImage(R.drawable.allup1);
        } else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            handselTopView.setRankImage(R.drawable.monthup1);
        } else {
            handselTopView.setRankImage(R.drawable.weekup1);
        }
    }

    /**
     * Shows the top-rank entrance banner. While controlsShown is set, further calls are dropped,
     * not queued. The flag is cleared when the animation ends or is cancelled.
     */
    private void showTopJoin(TopenTerrResponse response) {
        if (controlsShown) {
            return;
        }
        SoundManager.getInstance().play(R.raw.entrance1);
        controlsShown = true;
        screenLayout.addView(giftImage);
        screenLayout.addView(rankTopJoinNotifyView);
        rankTopJoinNotifyView.setNick(response.getNick(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        rankTopJoinNotifyView.setAvatar(response.getAvatar());
        View imageView = ButterKnife.findById(rankTopJoinNotifyView, R.id.rank_imageView);
        View contentView = ButterKnife.findById(rankTopJoinNotifyView, R.id.rank_content_layout);
        setTopJoinRankImage((ImageView) imageView, response.getRoomTopHandselType());
        setTopJoinShadowImage(giftImage, response.getRoomTopHandselType());

        // The text starts hidden because textInAnimator only begins after the rank image has slid
        // in.
        contentView.setAlpha(0f);

        ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(giftImage, "translationX",
                DisplayUtil.screenWidth(), 0f);
        giftInAnimator.setDuration(500);

        ObjectAnimator giftJitterAnimator = ObjectAnimator.ofFloat(giftImage, "translationX", 0f, -30f);
        giftJitterAnimator.setDuration(1500);

        ObjectAnimator giftOutAnimator = ObjectAnimator.ofFloat(giftImage, "translationX", -30f, -DisplayUtil.screenWidth());
        giftOutAnimator.setDuration(500);

        ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(imageView, "translationX", -DisplayUtil.screenWidth(), 0f);
        bgInAnimator.setDuration(500);

        ObjectAnimator bgJitterAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 0f, 30f);
        bgJitterAnimator.setDuration(1500);

        ObjectAnimator bgOutAnimator = ObjectAnimator.ofFloat(imageView, "translationX", 30f, DisplayUtil.screenWidth());
        bgOutAnimator.setDuration(500);

        ObjectAnimator textInAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        textInAnimator.setDuration(500);

        ObjectAnimator textOutAnimator = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);
        textOutAnimator.setDuration(500);

        // The five calls build one timeline on 500/1500/500 ms pieces. The gift and the rank image
        // both slide in from 0 to 500, jitter from 500 to 2000 and slide out from 2000 to 2500,
        // moving in opposite directions. The text fades in from 500 to 1000 and fades out together
        // with the gift exit from 2000 to 2500. The whole set ends after 2500 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(bgInAnimator, textInAnimator);
        animatorSet.playSequentially(bgInAnimator, bgJitterAnimator, bgOutAnimator);
        animatorSet.playSequentially(giftInAnimator, giftJitterAnimator, giftOutAnimator);
        animatorSet.playTogether(giftOutAnimator, textOutAnimator);
        //设置百宝箱的从左向右动画播放的同时，阴影背景也进行动画
        animatorSet.playTogether(giftInAnimator, bgInAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // giftImage and rankTopJoinNotifyView are always added together, so the gift's
                // parent check stands in for both. Removing only one of them would leave the other
                // attached. A later call would then fail in addView, because a view that already
                // has a parent cannot be added again.
                if (getActivity() != null && giftImage.getParent() != null) {
                    ((ViewGroup) giftImage.getParent()).removeView(giftImage);
                    ((ViewGroup) rankTopJoinNotifyView.getParent()).removeView(rankTopJoinNotifyView);
                }
                controlsShown = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (getActivity() != null && giftImage.getParent() != null) {
                    ((ViewGroup) giftImage.getParent()).removeView(giftImage);
                    ((ViewGroup) rankTopJoinNotifyView.getParent()).removeView(rankTopJoinNotifyView);
                }
                controlsShown = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void setTopJoinShadowImage(ImageView imageView, int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code)
            imageView.setImageResource(R.drawable.allrank_shadow1);
        else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code)
            imageView.setImageResource(R.drawable.monthrank_shadow1);
        else
            imageView.setImageResource(R.drawable.weekrank1_shadow);
    }

    private void setTopJoinRankImage(ImageView imageView, int rankBrokenType) {
        if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.ALL.code)
            imageView.setImageResource(R.drawable.allrank_no1);
        else if (rankBrokenType == TopenTerrResponse.RoomTopHandselType.MONTH.code)
            imageView.setImageResource(R.drawable.monthrank_no1);
        else
            imageView.setImageResource(R.drawable.weekrank1);
    }

    /**
     * Only ranks 2 and 3 get a nick and image. Any other value leaves whatever the shared view
     * showed last.
     */
    private void applySecondJoinStyle(TopenTerrResponse response) {
        rankSecondJoinNotifyView.setAlpha(1f);
        if (response.getRoomTopHandsel() == 2) {
            rankSecondJoinNotifyView.setNick(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#c2c7cd")});
            setSecondJoinRank2Image(response.getRoomTopHandselType());
        } else if (response.getRoomTopHandsel() == 3) {
            rankSecondJoinNotifyView.setNick(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#cb645e")});
            setSecondJoinRank3Image(response.getRoomTopHandselType());
        }
    }

    private void setSecondJoinRank2Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.allrank2);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.monthrank2);
        } else {
            rankSecondJoinNotifyView.setRankImage(R.drawable.weekrank2);
        }
    }

    private void setSecondJoinRank3Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.allrank3);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankSecondJoinNotifyView.setRankImage(R.drawable.monthrank3);
        } else {
            rankSecondJoinNotifyView.setRankImage(R.drawable.weekrank3);
        }
    }

    private void showUpGradeContent(OtherUpGradeResponse upGradeResponse) {
        upGradeNotifyView.setAlpha(1f);
        upGradeNotifyView.setNick(upGradeResponse.getNickName(), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        upGradeNotifyView.setGradeText(getString(R.string.up_grade_to) + upGradeResponse.getLevel() +
                getString(R.string.unit_grade), new int[]{Color.parseColor("#ff8d00"), Color.parseColor("#ffcc00")});
        upGradeNotifyView.setHeadImage(upGradeResponse.getAvatar());
    }

    /**
     * An empty avatar keeps the previous avatar instead of clearing it. Only ranks 2 and 3 set the
     * nick and image.
     */
    private void applyRankUpStyle(TopenTerrResponse response) {
        // Alpha is reset because badgeAnimator left the shared view faded out.
        rankGradeNotifyView.setAlpha(1f);
        if (!TextUtils.isEmpty(response.getAvatar())) {
            rankGradeNotifyView.setAvatar(response.getAvatar());
        }
        if (response.getRoomTopHandsel() == 2) {
            rankGradeNotifyView.setNick(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#c2c7cd")});
            setRankUpRank2Image(response.getRoomTopHandselType());
        } else if (response.getRoomTopHandsel() == 3) {
            rankGradeNotifyView.setNick(response.getNick(), new int[]{Color.parseColor("#ffffff"), Color.parseColor("#cb645e")});
            setRankUpRank3Image(response.getRoomTopHandselType());
        }
    }

    private void setRankUpRank2Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankGradeNotifyView.setRankImage(R.drawable.allup2);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankGradeNotifyView.setRankImage(R.drawable.monthup2);
        } else {
            rankGradeNotifyView.setRankImage(R.drawable.weekup2);
        }
    }

    private void setRankUpRank3Image(int rankType) {
        if (rankType == TopenTerrResponse.RoomTopHandselType.ALL.code) {
            rankGradeNotifyView.setRankImage(R.drawable.allup3);
        } else if (rankType == TopenTerrResponse.RoomTopHandselType.MONTH.code) {
            rankGradeNotifyView.setRankImage(R.drawable.monthup3);
        } else {
            rankGradeNotifyView.setRankImage(R.drawable.weekup3);
        }
    }

    /**
     * Plays the head of a rank-up queue. The head is removed before it is shown, so each message
     * plays once. historyMode keeps a second rank-up from starting while one is on screen; a busy
     * or empty call returns and leaves the list untouched.
     */
    private void playRankUpQueue(List<SocketBaseResponse> messages) {
        if (messages.isEmpty() || historyMode) return;
        TopenTerrResponse currentResponse = (TopenTerrResponse) messages.remove(0);
        historyMode = true;
        screenLayout.addView(rankGradeNotifyView);
        applyRankUpStyle(currentResponse);

        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(rankGradeNotifyView, "translationX",
                -DisplayUtil.dpToPx(130f), DisplayUtil.dpToPx(15f));
        inAnimator.setDuration(500);


        ObjectAnimator badgeAnimator = ObjectAnimator.ofFloat(rankGradeNotifyView, "alpha", 1f, 0f);
        badgeAnimator.setDuration(500);
        badgeAnimator.setStartDelay(1500);

        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.play(inAnimator).before(badgeAnimator);
        animatorSet3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the next item is dispatched. Otherwise the
                // removeSocketMessages call below would hit the historyMode guard and the queue
                // would stall.
                historyMode = false;
                if (getActivity() != null && rankGradeNotifyView.getParent() != null) {
                    ((ViewGroup) rankGradeNotifyView.getParent()).removeView(rankGradeNotifyView);
                    // Continuing the queue from here chains the messages one after another. It
                    // only happens when the view was still attached and the activity is alive.
                    removeSocketMessages(messages);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel clears the flag and removes the view but does not dispatch the next
                // message. The remaining items wait until something calls removeSocketMessages
                // again.
                historyMode = false;
                if (getActivity() != null && rankGradeNotifyView.getParent() != null) {
                    ((ViewGroup) rankGradeNotifyView.getParent()).removeView(rankGradeNotifyView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet3.start();
        // Waits for the 500 ms slide-in so the on-screen location read in alignRankUpPeriscope is
        // the final one.
        handler.postDelayed(this::alignRankUpPeriscope, 500);
    }

    /**
     * Emits two bursts in screen coordinates, measured from the rank-up banner's on-screen
     * position. For example, a 200×100 banner at (10, 50) gives a first burst at (50, 130).
     */
    final void alignRankUpPeriscope(){
        if(getActivity()==null)return;
        int[] rankUpLoc = new int[2];
        rankGradeNotifyView.getLocationOnScreen(rankUpLoc);
        //获取图标的宽高，计算按钮初始位置的位移位置
        int iconW = rankGradeNotifyView.getWidth();
        int iconH = rankGradeNotifyView.getHeight();

        fastPeriscopeView.emitAt(rankUpLoc[0] + iconW / 5 ,rankUpLoc[1] + iconH * 4 / 5);
        fastPeriscopeView.emitAt(rankUpLoc[0] + iconW * 4 / 5,rankUpLoc[1] + iconW / 5);
    }

    /**
     * Plays the head of a second/third-place entrance queue. It uses danmakuShown as its busy flag
     * and is chained through removeSocketMessages like the rank-up queue.
     */
    private void playSecondJoinQueue(List<SocketBaseResponse> messages) {
        if (messages.isEmpty() || danmakuShown) return;
        SoundManager.getInstance().play(R.raw.entrance2);
        TopenTerrResponse currentResponse = (TopenTerrResponse) messages.remove(0);
        danmakuShown = true;
        screenLayout.addView(rankSecondJoinNotifyView);
        applySecondJoinStyle(currentResponse);
        View imageView = ButterKnife.findById(rankSecondJoinNotifyView, R.id.rank_imageView);
        View contentView = ButterKnife.findById(rankSecondJoinNotifyView, R.id.rank_content_layout);

        ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(imageView, "translationX",
                -DisplayUtil.dpToPx(130f), 0f);
        giftInAnimator.setDuration(500);

        // The content is pushed off to the left first. During the 500 ms start delay of
        // bgInAnimator it would otherwise show at its resting spot before sliding in.
        contentView.setTranslationX(-DisplayUtil.dpToPx(130f));

        ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(contentView, "translationX",
                -DisplayUtil.dpToPx(130f), 0f);
        bgInAnimator.setDuration(500);
        bgInAnimator.setStartDelay(500);

        //设置背景的停留时间，消失动画
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(rankSecondJoinNotifyView, "alpha", 1f, 0f);
        fadeInAnimator.setDuration(500);
        // The fade starts at 2000 ms, after both slides are done at 1000 ms, so the banner is gone
        // at 2500 ms.
        fadeInAnimator.setStartDelay(2000);

        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(giftInAnimator, bgInAnimator, fadeInAnimator);
        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the removeSocketMessages call below, so the next entrance is not
                // blocked by its own guard.
                danmakuShown = false;
                if (getActivity() != null && rankSecondJoinNotifyView.getParent() != null) {
                    ((ViewGroup) rankSecondJoinNotifyView.getParent()).removeView(rankSecondJoinNotifyView);
                    removeSocketMessages(messages);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                danmakuShown = false;
                if (getActivity() != null && rankSecondJoinNotifyView.getParent() != null) {
                    ((ViewGroup) rankSecondJoinNotifyView.getParent()).removeView(rankSecondJoinNotifyView);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet1.start();
    }

    @Override
    public void removeSocketMessages(List<SocketBaseResponse> messages) {
        if (!messages.isEmpty()) {
            SocketBaseResponse message = messages.get(0);
            if (message instanceof TopenTerrResponse) {
                TopenTerrResponse chatNotice = (TopenTerrResponse) message;
                if (chatNotice.getRankJoinType() == TopenTerrResponse.RankJoinType.JOIN) {
                    playSecondJoinQueue(messages);
                } else if (chatNotice.getRankJoinType() == TopenTerrResponse.RankJoinType.UP) {
                    playRankUpQueue(messages);
                }
            }else if (message instanceof RankRiseNoticeResponse){
                RankRiseNoticeResponse riseNoticeResponse = (RankRiseNoticeResponse) message;
                // Ranks 1 to 3 are removed and shown right away in the top banner. Higher ranks go
                // through playRankRiseQueue instead, which gets the list with the head still in
                // place.
                if (riseNoticeResponse.getSeq() <= 3) {
                    SoundManager.getInstance().play(R.raw.rankrise);
                    messages.remove(0);
                    prepareRankRiseView();
                    setRankRiseContent(riseNoticeResponse.getSeq(), riseNoticeResponse.getBigHot(), riseNoticeResponse.getTitle());
                    rankRiseTopView.setAlpha(1f);
                    screenLayout.addView(rankRiseTopView);
                    startRankRiseAnimation();
                } else {
                    SoundManager.getInstance().play(R.raw.rankrise);
                    playRankRiseQueue(messages);
                }
            }
        }
    }

    @Override
    public void showSocketMessage(SocketBaseResponse response) {
        OtherUpGradeResponse upResponse = (OtherUpGradeResponse) response;
        if (upGradeNotifyView.getParent() == null && !avatarShown) {
            avatarShown = true;
            screenLayout.addView(upGradeNotifyView);
            showUpGradeContent(upResponse);

            View rankImageView = ButterKnife.findById(upGradeNotifyView, R.id.rank_imageView);
            View imageView = ButterKnife.findById(upGradeNotifyView, R.id.background_image);
            View contentView = ButterKnife.findById(upGradeNotifyView, R.id.rank_content_layout);

            ObjectAnimator giftInAnimator = ObjectAnimator.ofFloat(rankImageView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            giftInAnimator.setDuration(500);

            ObjectAnimator bgInAnimator = ObjectAnimator.ofFloat(imageView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            bgInAnimator.setDuration(500);

            // Same off-screen preset as the second-join banner, because textInAnimator waits 500
            // ms before it moves.
            contentView.setTranslationX(-DisplayUtil.dpToPx(130f));

            ObjectAnimator textInAnimator = ObjectAnimator.ofFloat(contentView, "translationX",
                    -DisplayUtil.dpToPx(130f), 0f);
            textInAnimator.setDuration(500);
            textInAnimator.setStartDelay(500);

            //设置背景的停留时间，消失动画
            ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(upGradeNotifyView, "alpha", 1f, 0f);
            fadeInAnimator.setDuration(500);
            fadeInAnimator.setStartDelay(2000);

            AnimatorSet animatorSet1 = new AnimatorSet();
            animatorSet1.playTogether(giftInAnimator, bgInAnimator, textInAnimator, fadeInAnimator);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flag is reset even when the activity is gone. Otherwise later upgrades
                    // would be dropped for good.
                    avatarShown = false;
                    if (getActivity() != null && upGradeNotifyView.getParent() != null) {
                        ((ViewGroup) upGradeNotifyView.getParent()).removeView(upGradeNotifyView);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    avatarShown = false;
                    if (getActivity() != null && upGradeNotifyView.getParent() != null) {
                        ((ViewGroup) upGradeNotifyView.getParent()).removeView(upGradeNotifyView);
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet1.start();
        }
    }
}
