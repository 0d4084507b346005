/*
 * Schedules gift animations through one main-looper Handler so that only gifts that can share the
 * screen play at once. addQueue appends a gift to a pending list and tries the head of that list.
 * checkGiftType sends each gift to the vertical lane, to the two side lanes tracked by
 * doubleQueue, or to a super-gift path that holds every lane. Each finished animation sends
 * DOUBLE_GIFT_END, whose handler frees the lane, sorts pending gifts by dp and starts the next
 * ones. The flags singleShowing, doubleShowing and isKingGiftShowing, along with doubleQueue's
 * contents, are the shared state these paths check; stopAll resets them and drops pending
 * messages.
 */
package com.lorrarex.kratos.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrarex.kratos.data.api.socket.response.PropsResponse;
import com.lorrarex.kratos.event.MusicLoveEvent;
import com.lorrarex.kratos.util.MediaPlayHelper;
import com.lorrarex.kratos.util.TaskRunner;
import com.lorrarex.kratos.view.customview.periscope.FastPeriscopeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AnimationEndListener so the king-gift intro can hand control back through onAnimEnd.
 */
public class ShowGiftsQuery implements AnimationEndListener {

    /**
     * Extra side-lane time for each repeat beyond the first in checkDoubleQueue; repeatNum 5 adds
     * 4 × 100 = 400 ms.
     */
    private static final int NORMAL_ADD_HIDE_GIFT_TIME_MS = 100;
    private FastPeriscopeView fastPeriscopeView;

    /**
     * Pending gifts, sorted by dp on each DOUBLE_GIFT_END. Super gifts stay in this list while
     * they play and are removed only when they finish. Other gifts are removed when addProps shows
     * them with playSoundNow set.
     */
    List<PropsShowData> showGiftsQueue;

    /**
     * Gifts now on the side lanes, at most two through checkDoubleQueue. Its size also picks the
     * side in showGift. While it is non-empty, the vertical lane and super gifts cannot start.
     */
    List<PropsShowData> doubleQueue;

    private LibgdxAnimationHandler libgdxAnimationHandler;
    /**
     * singleShowing marks the vertical lane as busy and doubleShowing the side lanes; a super gift
     * sets both so nothing else starts.
     */
    boolean singleShowing;
    boolean doubleShowing;
    /**
     * True while a fleet, guardian or music-love gift, or a king sub-gift step, is playing;
     * addProps, checkSingleQueue and checkDoubleQueue start nothing while it is set.
     */
    private boolean isKingGiftShowing;
    /**
     * King gift saved for onAnimEnd, which resumes its sub-gift chain after the intro animation.
     */
    private PropsShowData kingGiftData;

    private static final int DOUBLE_GIFT_END = 18;
    private static final int CHECK_SURFACE_SHOW = 19;

    public ShowGiftsQuery(FastPeriscopeView fastPeriscopeView, LibgdxAnimationHandler libgdxAnimationHandler) {
        this.fastPeriscopeView = fastPeriscopeView;
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    /**
     * 更新LibgdxAnimationHandler
     */
    public final void setLibgdxAnimationHandler(LibgdxAnimationHandler libgdxAnimationHandler) {
        this.libgdxAnimationHandler = libgdxAnimationHandler;
    }

    /**
     * Numeric type codes compared against PropsShowData.type. The switches in this class match the
     * raw numbers, so a value here and its case label must change together. Codes from 100 up
     * appear in no switch, so checkGiftType gives them the generic branch.
     */
    public enum GiftAnimType {
        NONE(0),
        CHERRY_BLOSSOM_RAIN(1),
        DOWN(2),
        CURVE(3),
        BOAT(4),
        PLANE(5),
        SHIP(6),
        BUGGATI_VEYRON(7),
        KING_GIFT(8),
        FIRE_FLEET(9),
        LOVING_GUARDIAN(10),
        MUSIC_BOX(11),
        NORMAL_GIFT(12),
        SNOWFLAKE(13),
        MUSIC_LOVE(15), //音乐拍子
        BOX(100),
        SUPER_CAR_TITLE(101),
        ZHONGQING_TITLE(102),
        TITLE_ANIM(103),
        MUSIC_LOVE_TITLE(104);


        int value;

        GiftAnimType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }


    }

    /**
     * 礼物展示的队列
     */
    private List<PropsShowData> getQueue() {
        // Both lists are created only here, so the methods that read them directly expect addQueue
        // to have run first.
        if (showGiftsQueue == null) {
            showGiftsQueue = new LinkedList<>();
        }
        if (doubleQueue == null) {
            doubleQueue = new ArrayList<>();
        }
        return showGiftsQueue;
    }

    /**
     * 添加元素 到最后
     */
    public void addQueue(PropsShowData propsShowData) {
        if (propsShowData != null) {
            getQueue().add(propsShowData);
            // Tries the queue head, which is not always the gift just added; a head that cannot
            // start now stays queued until a DOUBLE_GIFT_END pass picks it up.
            loopQueue(getData(), true);
        }
    }


    /**
     * 循环 show 礼物,同一类型礼物检查逻辑
     */
    final void loopQueue(PropsShowData propsShowData, boolean playSoundNow) {
        if (propsShowData != null) {
            checkGiftType(propsShowData, playSoundNow);
        }
    }

    /**
     * Routes by type: 1, 2, 11 and 13 go to the vertical lane and 8, 9, 10 and 15 to the
     * super-gift path. Any other gift shows at once when repeatNum is above 1, and otherwise waits
     * for a side lane.
     */
    private void checkGiftType(PropsShowData propsShowData, boolean playSoundNow) {
        if (propsShowData == null)
            return;
        if (propsShowData.type == GiftAnimType.DOWN.getValue()
                || propsShowData.type == GiftAnimType.CHERRY_BLOSSOM_RAIN.getValue()
                || propsShowData.type == GiftAnimType.MUSIC_BOX.getValue()
                || propsShowData.type == GiftAnimType.SNOWFLAKE.getValue()) {
            //上下两个礼物队列
            checkSingleQueue(propsShowData, playSoundNow);

        } else if (isSuperGift(propsShowData.type)) {
            //超级礼物
            processSuperGift(propsShowData);
        } else {

            // Repeated gifts skip the lane bookkeeping, so they never take a place in doubleQueue.
            if (propsShowData.getRepeatNum() > 1) {
                addProps(propsShowData, playSoundNow);
            } else {
                checkDoubleQueue(propsShowData, playSoundNow);
            }
        }
    }

    /**
     * Types that hold both lanes; isNetWorkGift below uses a different set.
     */
    private static boolean isSuperGift(int giftType) {
        return giftType == GiftAnimType.KING_GIFT.getValue() ||
                giftType == GiftAnimType.FIRE_FLEET.getValue() ||
                giftType == GiftAnimType.LOVING_GUARDIAN.getValue() ||
                giftType == GiftAnimType.MUSIC_LOVE.getValue();
    }


    /**
     * 超级礼物动画相关
     */
    final void processSuperGift(PropsShowData propsShowData) {
        // While the drawing surface is not ready, the gift is retried every 2000 ms through
        // CHECK_SURFACE_SHOW.
        if (!fastPeriscopeView.isSurfaceValid()) {
            Message message = Message.obtain();
            message.what = CHECK_SURFACE_SHOW;
            message.obj = propsShowData;
            handler.sendMessageDelayed(message, 2000);
            return;
        }
        // When a lane is busy, the gift stays in showGiftsQueue and the next DOUBLE_GIFT_END pass
        // calls loopQueue on it again.
        if (singleShowing || doubleShowing || isKingGiftShowing || !doubleQueue.isEmpty())
            return;
        // Setting both flags reserves every lane. Each branch below clears them and sends
        // DOUBLE_GIFT_END when its animation ends.
        singleShowing = true;
        doubleShowing = true;
        switch (propsShowData.type) {
            case 8: //皇家礼炮
                // halfway skips the intro animation; only the sound plays, on a background task.
                if (!propsShowData.halfway) {
                    fastPeriscopeView.showKingGift(propsShowData, this);
                } else {
                    TaskRunner.execute(() -> MediaPlayHelper.getInstance().playFromSource(ProcessGiftUtils.getInstance().processMusic(propsShowData.getAudio(), GiftAnimType.KING_GIFT.getValue())));
                }
                // Starts the sub-gift chain now, while isKingGiftShowing is still false; onAnimEnd
                // calls it again with kingGiftData once the intro ends.
                queueKingGift(propsShowData);
                ShowRecGift(propsShowData);
                libgdxAnimationHandler.startKingColorEgg(propsShowData);
                kingGiftData = propsShowData;
                break;
            case 9: //船队
                isKingGiftShowing = true;
                libgdxAnimationHandler.addFireCar(propsShowData, fastPeriscopeView.getGiftAnimationHandler());
                // The fleet has no end callback, so its end is timed: a stay of 5 s gives 5500 ms
                // before the lanes are freed.
                handler.postDelayed(() -> {
                    showGiftsQueue.remove(propsShowData);
                    isKingGiftShowing = false;
                    singleShowing = false;
                    doubleShowing = false;
                    handler.sendEmptyMessage(DOUBLE_GIFT_END);
                }, propsShowData.getStay() * 1000 + 500); //稍微延迟0.5秒
                break;
            case 10: //爱情卫士
                isKingGiftShowing = true;
                // Without halfway, the title plays first and the guardian animation starts from
                // its callback.
                if (!propsShowData.halfway) {
                    fastPeriscopeView.showZhongQingTitle(propsShowData, () -> playLoveGift(propsShowData));
                } else {
                    playLoveGift(propsShowData);
                }
                break;
            case 15: //音乐拍子
                isKingGiftShowing = true;
                ShowRecGift(propsShowData);
                // Without halfway, the intro plays first and showMusicWithYou runs from its
                // callback.
                if (!propsShowData.halfway) {
                    fastPeriscopeView.showMusicLove(propsShowData, () -> showMusicWithYou(propsShowData));
                } else {
                    showMusicWithYou(propsShowData);
                }
                break;
        }


    }

    /**
     * 播放音乐拍子动画
     */
    private void showMusicWithYou(PropsShowData propsShowData) {
        // MusicLoveEvent true is posted before the animation and false in its end callback, so
        // subscribers see both the start and the end of the play.
        EventBus.getDefault().post(new MusicLoveEvent(true));
        fastPeriscopeView.showMusicWithYou(propsShowData, () -> {
            fastPeriscopeView.clearRecGiftAnimation();
            EventBus.getDefault().post(new MusicLoveEvent(false));
            showGiftsQueue.remove(propsShowData);
            isKingGiftShowing = false;
            singleShowing = false;
            doubleShowing = false;
            handler.sendEmptyMessage(DOUBLE_GIFT_END);
        });
    }

    /**
     * 播放爱情卫士动画
     */
    private void playLoveGift(PropsShowData propsShowData) {
        fastPeriscopeView.showLoveGuardian(propsShowData, () -> {
            // Sound is stopped before the lanes are freed and the next gift is started.
            MediaPlayHelper.getInstance().stopAll();
            showGiftsQueue.remove(propsShowData);
            isKingGiftShowing = false;
            singleShowing = false;
            doubleShowing = false;
            handler.sendEmptyMessage(DOUBLE_GIFT_END);
        });
    }


    /**
     * 触发并递归一次皇家礼物
     */
    private void queueKingGift(PropsShowData propsShowData) {
        // Plays one step of the king gift's sub-gift list. It then schedules itself again after
        // that step's stay time, until the list is empty, which frees the lanes.
        if (propsShowData != null) {
            List<PropsResponse> giftsList = propsShowData.getGifts();
            // isKingGiftShowing stops a second chain: when onAnimEnd calls this while a step's
            // timer is still pending and gifts remain, nothing happens.
            if (giftsList != null && !giftsList.isEmpty() && !isKingGiftShowing) {
                isKingGiftShowing = true;
                PropsResponse kingGiftResponse = giftsList.get(0);
                PropsShowData kingGiftDataCopy = kingGiftResponse.getPropsShowData();

                //UI
                if (kingGiftResponse.getSingle() == 1) {  //single = 1  独立
                    // The add and remove around showGift exist only to set doubleQueue's size for
                    // side selection: with one entry the size is odd, so showGift passes false.
                    doubleQueue.add(kingGiftDataCopy);
                    showGift(kingGiftDataCopy);
                    giftsList.remove(kingGiftResponse);
                    doubleQueue.remove(kingGiftDataCopy);
                } else {  //融合礼物
                    doubleQueue.add(kingGiftDataCopy);
                    showGift(kingGiftDataCopy);
                    giftsList.remove(kingGiftResponse);

                    // A following entry with single 0 is shown at the same time on the other side,
                    // because a size of 2 is even and passes true. Any other entry waits for the
                    // next step.
                    if (!giftsList.isEmpty()) {
                        PropsResponse propsResponse = giftsList.get(0);
                        PropsShowData propsShowData1 = propsResponse.getPropsShowData();
                        if (propsResponse.getSingle() == 0) { //双联
                            doubleQueue.add(propsShowData1);
                            showGift(propsShowData1);
                            giftsList.remove(0);
                            doubleQueue.remove(kingGiftDataCopy);
                            doubleQueue.remove(propsShowData1);
                        } else {
                            doubleQueue.remove(kingGiftDataCopy);
                        }
                    } else {
                        doubleQueue.remove(kingGiftDataCopy);
                    }
                }

                // The delay comes from the first gift of the step: a stay of 3 s waits 3200 ms.
                handler.postDelayed(() -> {
                    isKingGiftShowing = false;
                    if (!giftsList.isEmpty()) {
                        queueKingGift(propsShowData);
                    } else {
                        libgdxAnimationHandler.stopKingColorEgg();
                        showGiftsQueue.remove(propsShowData);
                        singleShowing = false;
                        doubleShowing = false;
                        handler.sendEmptyMessage(DOUBLE_GIFT_END);
                    }
                }, kingGiftDataCopy.getStay() * 1000 + 200); //按照 stay time 稍微延迟触发
            } else if (giftsList != null && giftsList.isEmpty()) {
                libgdxAnimationHandler.stopKingColorEgg();
                showGiftsQueue.remove(propsShowData);
                singleShowing = false;
                doubleShowing = false;
                handler.sendEmptyMessage(DOUBLE_GIFT_END);
            }
        }
    }

    /**
     * 查询队列头
     */
    public PropsShowData getData() {
        // Reads the head without removing it; returns null on an empty queue.
        return showGiftsQueue.isEmpty() ? null : showGiftsQueue.get(0);
    }


    /**
     * 上下两个队列 Double check
     */
    private void checkSingleQueue(PropsShowData propsShowData, boolean playSoundNow) {
        // The vertical lane waits while any side-lane gift or super gift is on screen.
        if (propsShowData == null || !doubleQueue.isEmpty() || singleShowing || isKingGiftShowing)
            return;
        addProps(propsShowData, playSoundNow);
        singleShowing = true;
        // The message has no obj, so the handler treats it as the vertical lane's end and clears
        // singleShowing; a stay of 4 s gives 4500 ms.
        handler.sendEmptyMessageDelayed(DOUBLE_GIFT_END, propsShowData.getStay() * 1000 + 500);
    }


    /**
     * 左右两个队列 Double check
     */
    private void checkDoubleQueue(PropsShowData propsShowData, boolean playSoundNow) {
        // A refused gift also sets doubleShowing, which keeps the side lanes closed until the
        // handler finds doubleQueue empty.
        if (propsShowData == null || (doubleQueue.size() >= 2) || doubleShowing || isKingGiftShowing) {
            doubleShowing = true;
            return;
        }

        doubleQueue.add(propsShowData);

        addProps(propsShowData, playSoundNow);
        // The end delay is stay plus 100 ms per extra repeat, capped at stay + 1000 ms; a stay of
        // 3 s with repeatNum 5 gives min(3400, 4000) = 3400 ms. Coming from checkGiftType,
        // repeatNum is at most 1, so the delay is just the stay.
        int stay = propsShowData.getStay() * 1000;
        int deplay = stay + 1000;
        if (propsShowData.getRepeatNum() > 0) {
            stay = stay + (propsShowData.getRepeatNum() - 1) * NORMAL_ADD_HIDE_GIFT_TIME_MS;
        }
        deplay = stay > deplay ? deplay : stay;

        // A stay of zero schedules no end, so the gift stays in doubleQueue until onAnimEnd or
        // stopAll clears it.
        if (deplay != 0) {
            Message message = Message.obtain();
            message.what = DOUBLE_GIFT_END;
            message.obj = propsShowData;
            handler.sendMessageDelayed(message, deplay);
        }
    }


    /**
     * Bound to the main looper, so every end, retry and replay callback runs on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOUBLE_GIFT_END:
                    // A message obj means a side-lane gift ended; no obj comes from the vertical
                    // lane or from a finished super gift.
                    if (msg.obj != null) {
                        PropsShowData propsShowData = (PropsShowData) msg.obj;
                        doubleQueue.remove(propsShowData);
                    } else {
                        singleShowing = false;
                    }
                    // Higher dp goes first.
                    Collections.sort(showGiftsQueue, (o1, o2) -> o2.dp - o1.dp);
                    // New gifts start only once both side lanes are free.
                    if (doubleQueue.isEmpty()) {
                        doubleShowing = false;
                        Iterator<PropsShowData> iterator = showGiftsQueue.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            PropsShowData giftData = iterator.next();
                            // Repeated gifts are taken out of the queue and shown at delays of
                            // 200, 400, 600 ms and so on. With repeat counts 3, 5 and 1, the first
                            // two start at 200 and 400 ms and the third is routed at once.
                            if (giftData.getRepeatNum() > 1) {
                                int showTime = i + 200;
                                i = showTime;
                                handler.postDelayed(() -> addProps(giftData, false), i);
                                iterator.remove();
                            } else {
                                // The first gift that is not repeated is routed as usual. The loop
                                // ends right after, so the iterator is never advanced over a list
                                // that loopQueue may have changed.
                                loopQueue(giftData, true);
                                if (showGiftsQueue.size() > 1) {
                                    PropsShowData queueHeadData = showGiftsQueue.get(1);
                                    // If the next entry is a repeated gift, the head is tried
                                    // again after 200 ms so it does not wait for another end
                                    // message.
                                    if (queueHeadData == null || queueHeadData.getRepeatNum() > 1) {
                                        handler.postDelayed(() -> loopQueue(getData(), true), 200);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    break;
                case CHECK_SURFACE_SHOW:
                    // Retry for a super gift whose surface was not ready.
                    processSuperGift((PropsShowData) msg.obj);
            }
        }
    };


    //显示礼物
    final synchronized void addProps(PropsShowData propsShowData, boolean playSoundNow) {

        // Nothing starts while isKingGiftShowing is set, which is why king sub-gifts call showGift
        // directly.
        if (propsShowData == null || isKingGiftShowing)
            return;
        // playSoundNow true means the gift came from the queue head, so it is removed now; the
        // handler passes false because it already removed the gift through the iterator.
        if (playSoundNow) {
            showGiftsQueue.remove(propsShowData);
        }
        ShowRecGift(propsShowData);
        showGift(propsShowData);
    }


    /**
     * 显示礼物动画
     */
    private void showGift(PropsShowData propsShowData) {
        // Exceptions are printed and swallowed, so one failing animation does not stop the
        // scheduling around it.
        try {
            switch (propsShowData.type) {
                case 1://樱花
                    if (libgdxAnimationHandler != null) {
                        libgdxAnimationHandler.addColorEgg(propsShowData);
                    }
                    break;
                case 2:
                    fastPeriscopeView.showProps(propsShowData);
                    break;
                case 3:
                case 4://船
                case 6:
                case 7:
                    // The last argument picks the side from doubleQueue's size: odd for the first
                    // side-lane gift, even for the second.
                    fastPeriscopeView.showCar(propsShowData, propsShowData.bonusImageUrl, doubleQueue.size() % 2 == 0);
                    break;
                case 5://飞机
                    fastPeriscopeView.showPlane(propsShowData, propsShowData.bonusImageUrl, doubleQueue.size() % 2 == 0);
                    break;
                case 11:
                    if (libgdxAnimationHandler != null) {
                        libgdxAnimationHandler.addMusicBox(propsShowData);
                    }
                    break;
                case 12:
                    if (libgdxAnimationHandler != null) {
                    }
                    break;
                case 13:
                    if (libgdxAnimationHandler != null) {
                        libgdxAnimationHandler.addSnowColorEgg(propsShowData);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示领取的礼物
     */
    private void ShowRecGift(PropsShowData propsShowData) {
        fastPeriscopeView.showRecGift(propsShowData);
    }

    @Override
    public void onAnimEnd() {
        // Posted to the main-thread handler; it frees the side lanes and resumes the sub-gift
        // chain for the saved king gift.
        handler.post(() -> {
            doubleQueue.clear();
            queueKingGift(kingGiftData);
            kingGiftData = null;
        });
    }


    /**
     * 查询是否有礼物
     */
    public boolean checkHasGifts() {
        // Checks for null, so it also works before addQueue has created the queue.
        return showGiftsQueue != null && !showGiftsQueue.isEmpty();
    }

    /**
     * 停止所有 停止发送,动画
     */
    public void stopAll() {
        if (showGiftsQueue != null) {
            showGiftsQueue.clear();
        }
        if (doubleQueue != null) {
            doubleQueue.clear();
        }

        if (handler != null) {
            // Cancels every pending end, retry and replay callback. The showing flags are reset
            // below.
            handler.removeCallbacksAndMessages(null);
        }
        // Flags are reset after the messages are removed, so no pending end message can set them
        // again.
        singleShowing = false;
        doubleShowing = false;
        isKingGiftShowing = false;
    }

    /**
     * 全部停止
     */
    public void stopAllNow() {
        // Besides stopAll, this also stops sound, the view's animations and the libgdx effects.
        stopAll();
        MediaPlayHelper.getInstance().stop2();
        if (fastPeriscopeView != null) {
            fastPeriscopeView.stopAndClearAll();
        }
        if (libgdxAnimationHandler != null) {
            libgdxAnimationHandler.stopAllNow();
        }
    }

    /**
     * Types 8, 10, 11 and 15; unlike isSuperGift, this set includes the music box and leaves out
     * the fleet.
     */
    public static boolean isNetWorkGift(int type) {
        return type == GiftAnimType.KING_GIFT.getValue() ||
                type == GiftAnimType.LOVING_GUARDIAN.getValue() ||
                type == GiftAnimType.MUSIC_BOX.getValue() ||
                type == GiftAnimType.MUSIC_LOVE.getValue();

    }

}
