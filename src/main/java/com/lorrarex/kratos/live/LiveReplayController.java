/*
 * Replays a past live session's comments, props and effects in step with video playback, and
 * generates like events alongside them. Items are fetched in pages by cursor through DataClient
 * and cached by id in SparseArrays. An item is released when its creation time is within 5000 of
 * roomStartOffset plus the player position. onProgress drives forward play, and onTimeUpdate also
 * copes with moving backward. Most output is gated on isPlayer, which start sets and stop clears.
 * Likes come from a main-thread Handler chain paced by totalCount over duration, plus short bursts
 * for each shown comment or prop, whose remaining counts live in widDans.
 */
package com.lorrarex.kratos.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.HisLiveCommentAndPropDatas;
import com.lorrarex.kratos.data.api.response.HisLiveCommentData;
import com.lorrarex.kratos.data.api.response.HisLiveEffectData;
import com.lorrarex.kratos.data.api.response.HisLivePropData;
import com.lorrarex.kratos.data.api.socket.MessageType;
import com.lorrarex.kratos.data.api.socket.response.LikeResponse;
import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.lorrarex.kratos.event.LikeRoomEvent;
import com.lorrarex.kratos.event.PropsEvent;
import com.lorrarex.kratos.util.DateUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LiveReplayController {
    /**
     * Target number of likes for the replay; at 0 or below, no like chain is scheduled and
     * onTimeUpdate sends none. Also sizes the comment and prop burst pools.
     */
    private int totalCount;
    /**
     * Added to every player position to give currTime, the value compared with item creation
     * times.
     */
    private long roomStartOffset;
    /**
     * Set once, from the first positive decrease passed to onProgress; it is the divisor for
     * multiple and for the like gap.
     */
    private int duration;
    /**
     * Last position seen by either callback; onTimeUpdate scales the difference from it into a
     * change of the like count.
     */
    private int lastPosition;
    /**
     * Ids in load order; showHisComment walks this list, while commentArray gives the item for
     * each id.
     */
    private List<Integer> commentIds;
    private List<Integer> propIds;
    private int likeCount;
    /**
     * Likes per unit of position, totalCount / duration; stays 0 until onProgress sets duration.
     */
    private float multiple;
    private boolean isPlayer;
    private String classId;
    /**
     * Cursor for the next page request, starting at 0 and replaced by the page's maxId in
     * parseServerData.
     */
    private int nextCursor;
    /**
     * Entries are only ever added, so each cursor is fetched at most once for this controller.
     */
    private List<Integer> requestedCursors = new ArrayList<>();
    private Gson gson = new Gson();
    private List<Integer> effectIds;
    /**
     * Comment ids already dispatched; onTimeUpdate clears the prop and effect sets but not this
     * one, so only clearCaches lets a comment show again.
     */
    private List<Integer> shownCommentIds;
    private List<Integer> shownPropIds;
    private List<Integer> shownEffectIds;
    /**
     * True until onProgress first sees a positive decrease with totalCount above 0, which starts
     * the like chain.
     */
    private boolean isFirst = true;
    /**
     * Furthest currTime reached; onProgress looks for comments only when currTime moves past it,
     * and onTimeUpdate lowers it when the position goes back.
     */
    private long _maxTime;
    private long currTime;
    private SparseArray<HisLivePropData> propArray;
    private SparseArray<HisLiveEffectData> effectArray;
    private SparseArray<HisLiveCommentData> commentArray;
    /**
     * Set when a page comes back with neither comments nor props; after that no further page is
     * requested.
     */
    private boolean isReachEnd;
    /**
     * Remaining burst like counts keyed by comment or prop id; clearing it makes any pending burst
     * step stop after its like.
     */
    private SparseArray<Integer> widDans = null;
    private List<Long> imes = new ArrayList<>();
    /**
     * Pool of like counts for one comment burst.
     */
    private List<Integer> wids = new ArrayList<>();
    /**
     * Pool of gaps in ms between likes in a comment burst.
     */
    private List<Long> dans = new ArrayList<>();
    /**
     * Pool of like counts for one prop burst.
     */
    private List<Integer> gids = new ArrayList<>();
    /**
     * Pool of gaps in ms between likes in a prop burst.
     */
    private List<Long> perLs = new ArrayList<>();
    private Random random = new Random();
    private static final int LIKE_MSG = 1;
    private static final int LIKE_SEND_MSG = 2;
    private static final int LIKE_START = 2000;
    /**
     * Handler callbacks run on the main thread. LIKE_MSG only schedules the first send;
     * LIKE_SEND_MSG sends one like and schedules the next, so a single chain runs until isPlayer
     * is false or its messages are removed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LIKE_MSG:
                    scheduleNextLike();
                    break;
                case LIKE_SEND_MSG:
                    doSendLike();
                    scheduleNextLike();
                    break;
            }
        }
    };

    /**
     * wid and gid serve only to size the burst pools; every list and SparseArray is created here,
     * so none is null afterwards.
     */
    public LiveReplayController(String classId, long roomStartOffset, int totalCount, int wid, int gid) {
        this.classId = classId;
        this.roomStartOffset = roomStartOffset;
        commentIds = new ArrayList<>();
        propIds = new ArrayList<>();
        effectIds = new ArrayList<>();
        shownCommentIds = new ArrayList<>();
        shownPropIds = new ArrayList<>();
        shownEffectIds = new ArrayList<>();
        propArray = new SparseArray<>();
        effectArray = new SparseArray<>();
        commentArray = new SparseArray<>();
        widDans = new SparseArray<>();
        this.totalCount = totalCount;
        // Sample pools for the random picks. com.annimon.stream.Stream.rangeClosed(a, b) is used here as a range of values,
        // so imes holds the per-like base delays in ms.
        com.annimon.stream.Stream.rangeClosed(700L, 1300L).forEach(p -> imes.add(p));
        // Comment burst size is totalCount * 0.3 / wid, kept within 80% to 120%: totalCount 1000
        // and wid 10 give 24 to 36. A result below 1 leaves the pool holding just 0.
        com.annimon.stream.Stream.rangeClosed((int) (totalCount * 0.3 / (float) wid * 0.8), (int) (totalCount * 0.3 / (float) wid * 1.2)).forEach(i -> wids.add(i));
        com.annimon.stream.Stream.rangeClosed(300L, 500L).forEach(p -> dans.add(p));
        // Prop burst size is totalCount * 0.5 / gid in the same band: 1000 and 20 give 20 to 30.
        com.annimon.stream.Stream.rangeClosed((int) (totalCount * 0.5 / (float) gid * 0.8), (int) (totalCount * 0.5 / (float) gid * 1.2)).forEach(i -> gids.add(i));
        com.annimon.stream.Stream.rangeClosed(100L, 300L).forEach(perL -> perLs.add(perL));
    }

    /**
     * Adjusts the like count for the jump, then resets prop, effect and burst state so items near
     * the new position can fire again. Going backward lowers _maxTime and fetches a page only when
     * showHisComment reports 10 or fewer comments ahead; otherwise it shows comments and always
     * asks for the next page.
     */
    public void onTimeUpdate(int time) {
        if (!isPlayer) {
            return;
        }
        if (totalCount > 0) {
            // Example: with totalCount 1000 over 600000, a move from 0 to 60000 adds about 100;
            // moving back the same amount subtracts it, floored at 0. doSendLike then adds one
            // more.
            int detal = (int) ((time - lastPosition) * multiple);
            likeCount += detal;
            if (likeCount < 0) {
                likeCount = 0;
            }
            doSendLike();
        }
        lastPosition = time;
        currTime = roomStartOffset + time;
        shownPropIds.clear();
        shownEffectIds.clear();
        widDans.clear();
        // Position is behind the furthest point reached, so playback went backward.
        if (currTime < _maxTime) {
            _maxTime = currTime;
            if (!showHisComment(currTime, true)) {
                doLoadCommentsDataAndReverse(false);
            }
        } else {
            showHisComment(currTime, true);
            doLoadCommentsDataAndReverse(false);
        }
    }

    /**
     * The first call with a positive decrease fixes duration and multiple and starts likes. Each
     * call then releases at most one new prop and one new effect. Comments are handled only when
     * currTime passes _maxTime, and a page is loaded when none is in range or 10 or fewer are
     * ahead.
     */
    public void onProgress(int current, int decrease) {
        lastPosition = current;
        if (isFirst && decrease > 0 && totalCount > 0) {
            isFirst = false;
            duration = decrease;
            // Example: totalCount 1000 over a duration of 600000 gives about 0.00167 likes per
            // unit of position.
            multiple = totalCount / (float) duration; //按时间算
            startSendLike();
        }
        currTime = roomStartOffset + current;
        showHisProp(currTime);
        showHisEffect(currTime, false);
        if (currTime > _maxTime) {
            _maxTime = currTime;
            if (!showHisComment(currTime, false)) {
                doLoadCommentsData(false);
            }
        }
    }

    /**
     * The first like goes out LIKE_START (2000 ms) plus one like gap after this call, because
     * LIKE_MSG only schedules.
     */
    private void startSendLike() {
        mHandler.sendEmptyMessageDelayed(LIKE_MSG, LIKE_START);
    }

    /**
     * Bumps the counter first; every 180th like carries 1 in the third argument and the rest carry
     * null, so a counter of 360 sends 1.
     */
    private void doSendLike() {
        likeCount++;
        LikeResponse response = new LikeResponse(classId, likeCount, likeCount % 180 == 0 ? 1 : null, 1);
        org.greenrobot.eventbus.EventBus.getDefault().post(new LikeRoomEvent(response));
    }

    // the delay is a random sample scaled by the replay duration per like
    private void scheduleNextLike() {
        // Returning here ends the chain; only start, once likes have begun, reposts it.
        if (!isPlayer) {
            return;
        }
        if (totalCount > 0) {
            mHandler.sendEmptyMessageDelayed(LIKE_SEND_MSG, getNextLikeTime());
        }
    }

    /**
     * Sends one like after a 300 to 500 ms gap, then counts down this id's entry and repeats while
     * it stays above 0. A count of 3 gives three likes before the entry is removed, and a count of
     * 0 still gives one. If widDans is cleared meanwhile, the pending step sends its like and
     * stops.
     */
    private void startComment(int position) {
        if (!isPlayer || widDans.get(position) == null) {
            return;
        }
        if (totalCount > 0) {
            mHandler.postDelayed(() -> {
                doSendLike();
                Integer c = widDans.get(position);
                if (c != null) {
                    c--;
                    if (c > 0) {
                        widDans.put(position, c);
                        startComment(position);
                    } else {
                        widDans.remove(position);
                    }
                }
            }, getNextCommentTime());
        }
    }

    /**
     * Same countdown as startComment but with 100 to 300 ms gaps; comments and props share
     * widDans, so an equal id shares one counter.
     */
    private void startProp(int position) {
        if (!isPlayer || widDans.get(position) == null) {
            return;
        }
        if (totalCount > 0) {
            mHandler.postDelayed(() -> {
                doSendLike();
                Integer c = widDans.get(position);
                if (c != null) {
                    c--;
                    if (c > 0) {
                        widDans.put(position, c);
                        startProp(position);
                    } else {
                        widDans.remove(position);
                    }
                }
            }, getNextPropTime());
        }
    }

    private long getNextLikeTime() {
        // The average gap is five times the duration per like. With 600000 ms and 1000 likes, x is
        // 3000, so the delays range from 2100 to 3900 ms.
        float x = 5 * (duration / (float) totalCount);
        return (long) (imes.get(random.nextInt(imes.size())) / 1000f * x);
    }

    private long getNextCommentTime() {
        return dans.get(random.nextInt(dans.size()));
    }

    private long getNextPropTime() {
        return perLs.get(random.nextInt(perLs.size()));
    }

    /**
     * Props are visited in ascending id order, since SparseArray keeps keys sorted, and only the
     * first unshown prop within ±5000 of time is released. When not playing it returns before
     * marking the prop, so that prop is tried again later.
     */
    private void showHisProp(long time) {
        for (int i = 0; i < propArray.size(); i++) {
            final HisLivePropData hisData = propArray.valueAt(i);
            long different = hisData.getCreateTimeLong() - time;
            if (different <= 5000 && different >= -5000) {
                int id = hisData.getId();
                if (!shownPropIds.contains(id)) {
                    if (!isPlayer) {
                        return;
                    }
                    shownPropIds.add(id);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PropsEvent(hisData.getContent()));
                    int j = hisData.getId();
                    // Seeds this prop's burst, for example 20 to 30 likes.
                    Integer se = gids.get(random.nextInt(gids.size()));
                    widDans.put(j, se);
                    startProp(j);
                    return;
                }
            }
        }
    }

    /**
     * Same ±5000 window and one-per-call rule as showHisProp, but the effect goes through
     * sendData, which starts a burst only for a PUB_MESSAGE when reset is false.
     */
    private void showHisEffect(long time, boolean reset) {
        for (int i = 0; i < effectArray.size(); i++) {
            HisLiveEffectData effectData = effectArray.valueAt(i);
            long different = effectData.getCreateTimeLong() - time;
            if (different <= 5000 && different >= -5000) {
                int id = effectData.getId();
                if (!shownEffectIds.contains(id)) {
                    if (!isPlayer) {
                        return;
                    }
                    shownEffectIds.add(id);
                    sendData(effectData.getContent(), reset, effectData.getId());
                    return;
                }
            }
        }
    }

    /**
     * Takes the lowest-id comment within ±5000 of time as a cut-off, dispatches every unshown id
     * in commentIds up to it, and counts the ids above it. Returns true only when more than 10 are
     * ahead. Example: ids 1 to 30 cached with id 12 in range sends up to 12 and counts 18, so
     * true. With nothing in range, max stays 0, nothing is sent and the result is false.
     */
    private boolean showHisComment(long time, boolean reset) {
        int max = 0;
        for (int i = 0; i < commentArray.size(); i++) {
            HisLiveCommentData commentData = commentArray.valueAt(i);
            long diff = commentData.getCreateTimeLong() - time;
            if (diff <= 5000 && diff >= -5000) {
                max = commentData.getId();
                break;
            }
        }
        int count = 0;
        if (max != 0) {
            for (int id : commentIds) {
                if (id <= max) {
                    if (!shownCommentIds.contains(id)) {
                        HisLiveCommentData hisdata = commentArray.get(id);
                        // The id is recorded before sendData, so one that sendData drops is not
                        // retried.
                        shownCommentIds.add(id);
                        sendData(hisdata.getContent(), reset, hisdata.getId());
                    }
                } else {
                    count++;
                }
            }
        }
        if (count > 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Round-trips content through Gson into SocketBaseResponse to read its type, then drops the
     * listed control types and everything while not playing. The rest goes to
     * DataClient.dispatchSocketResponse with the same JSON; a PUB_MESSAGE outside a reset also
     * starts a comment burst keyed by the item id.
     */
    private void sendData(Object content, boolean reset, int key) {
        String json = gson.toJson(content);
        SocketBaseResponse resp = gson.fromJson(json, SocketBaseResponse.class);
        if (resp == null) {
            return;
        }
        if (resp.getType() == MessageType.PROPS || resp.getType() == MessageType.SEND_REDENV || resp.getType() == MessageType.SERVER_ALERT
                || resp.getType() == MessageType.CHANGE_PULL_VIDEO
                || resp.getType() == MessageType.CHANGE_PUSH_VIDEO || resp.getType() == MessageType.ENTER_GAME
                || resp.getType() == MessageType.PHONE || resp.getType() == MessageType.QUIT_GAME ||
                !isPlayer) {
            return;
        }
        DataClient.dispatchSocketResponse(gson, json, resp, true);
        if (!reset && resp.getType() == MessageType.PUB_MESSAGE) {
            Integer sed = wids.get(random.nextInt(wids.size()));
            widDans.put(key, sed);
            startComment(key);
        }
    }

    /**
     * Requests the page at nextCursor once. A null response, or one with no comments and no props,
     * stops loading for good even if it carries effects; otherwise parseServerData caches it and
     * moves the cursor on.
     */
    private void doLoadCommentsData(boolean reset) {
        if (!isReachEnd) {
            LogUtil.log("/comments/v2  load:" + nextCursor);
            if (!requestedCursors.contains(nextCursor)) {
                requestedCursors.add(nextCursor);
                DataClient.getHisLiveCommentsAndProps(classId, nextCursor, reset, null, hisLiveCommentAndPropDatas -> {
                    if (hisLiveCommentAndPropDatas == null || ((hisLiveCommentAndPropDatas.getComments() == null || hisLiveCommentAndPropDatas.getComments().isEmpty()) && (hisLiveCommentAndPropDatas.getProps() == null || hisLiveCommentAndPropDatas.getProps().isEmpty()))) {
                        isReachEnd = true;
                        return;
                    }
                    parseServerData(hisLiveCommentAndPropDatas);
                }, null);
            }
        }
    }

    /**
     * Used after a position change; after each page arrives it shows comments at currTime as a
     * reset.
     */
    private void doLoadCommentsDataAndReverse(boolean reset) {
        if (!isReachEnd) {
            LogUtil.log("/comments/v2  moveLoad:" + nextCursor);
            if (!requestedCursors.contains(nextCursor)) {
                requestedCursors.add(nextCursor);
                DataClient.getHisLiveCommentsAndProps(classId, nextCursor, reset, null,
                        hisLiveCommentAndPropDatas -> {
                            if (hisLiveCommentAndPropDatas == null || ((hisLiveCommentAndPropDatas.getComments() == null || hisLiveCommentAndPropDatas.getComments().isEmpty()) && (hisLiveCommentAndPropDatas.getProps() == null || hisLiveCommentAndPropDatas.getProps().isEmpty()))) {
                                isReachEnd = true;
                                return;
                            }
                            long time = parseServerData(hisLiveCommentAndPropDatas);
                            // The page ends before the furthest point reached, so the next page is
                            // requested as well.
                            if (time < _maxTime) {
                                doLoadCommentsDataAndReverse(false);
                            }
                            showHisComment(currTime, true);
                        }, null);
            }
        }
    }

    /**
     * Moves nextCursor to the page's maxId and caches every comment, prop and effect. Returns the
     * parsed creation time of the last comment, replaced by the last prop's, then the last
     * effect's, when that item's id is above the new cursor; 0 when none of these applies.
     */
    private long parseServerData(HisLiveCommentAndPropDatas hisLiveCommentAndPropDatas) {
        if (commentArray == null) {
            return 0;
        }
        long max = 0;
        nextCursor = hisLiveCommentAndPropDatas.getMaxId();
        if (hisLiveCommentAndPropDatas.getComments() != null && !hisLiveCommentAndPropDatas.getComments().isEmpty()) {
            max = DateUtils.parseTime((hisLiveCommentAndPropDatas.getComments().get(hisLiveCommentAndPropDatas.getComments().size() - 1)).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            com.annimon.stream.Stream.of(hisLiveCommentAndPropDatas.getComments()).forEach(p -> cache(p));
        }
        if (hisLiveCommentAndPropDatas.getProps() != null && !hisLiveCommentAndPropDatas.getProps().isEmpty()) {
            if (hisLiveCommentAndPropDatas.getProps().get(hisLiveCommentAndPropDatas.getProps().size() - 1).getId() > nextCursor) {
                max = DateUtils.parseTime((hisLiveCommentAndPropDatas.getProps().get(hisLiveCommentAndPropDatas.getProps().size() - 1)).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            }
            com.annimon.stream.Stream.of(hisLiveCommentAndPropDatas.getProps()).forEach(p -> cache(p));
        }
        if (hisLiveCommentAndPropDatas.getEffects() != null && !hisLiveCommentAndPropDatas.getEffects().isEmpty()) {
            if (hisLiveCommentAndPropDatas.getEffects().get(hisLiveCommentAndPropDatas.getEffects().size() - 1).getId() > nextCursor) {
                max = DateUtils.parseTime((hisLiveCommentAndPropDatas.getEffects().get(hisLiveCommentAndPropDatas.getEffects().size() - 1)).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            }
            com.annimon.stream.Stream.of(hisLiveCommentAndPropDatas.getEffects()).forEach(p -> cache(p));
        }
        return max;
    }

    /**
     * Parses createTimeLong only while it is still 0. The SparseArray keeps one item per id,
     * replacing an earlier one, while the id list just appends, so a repeated id appears twice
     * there.
     */
    private void cache(HisLiveCommentData hisdata) {
        if (hisdata.getCreateTimeLong() == 0) {
            hisdata.setCreateTimeLong(DateUtils.parseTime(hisdata.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        commentArray.put(hisdata.getId(), hisdata);
        commentIds.add(hisdata.getId());
    }

    /**
     * propIds is filled here, but the lookups go through propArray.
     */
    private void cache(HisLivePropData hisdata) {
        if (hisdata.getCreateTimeLong() == 0) {
            hisdata.setCreateTimeLong(DateUtils.parseTime(hisdata.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        propArray.put(hisdata.getId(), hisdata);
        propIds.add(hisdata.getId());
    }

    private void cache(HisLiveEffectData hisdata) {
        if (hisdata.getCreateTimeLong() == 0) {
            hisdata.setCreateTimeLong(DateUtils.parseTime(hisdata.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        effectArray.put(hisdata.getId(), hisdata);
        effectIds.add(hisdata.getId());
    }

    /**
     * Enables output and requests the current page. If likes have already started, queued like
     * messages are removed before restarting, so only one chain runs.
     */
    public void start() {
        isPlayer = true;
        if (!isFirst) {
            mHandler.removeMessages(LIKE_MSG);
            mHandler.removeMessages(LIKE_SEND_MSG);
            startSendLike();
        }
        doLoadCommentsData(false);
    }

    /**
     * Empties cached items, shown sets and bursts only; nextCursor, requestedCursors, isReachEnd,
     * _maxTime and the like counter keep their values, so pages already requested are not fetched
     * again.
     */
    public void clearCaches() {
        if (commentIds != null) {
            commentIds.clear();
        }
        if (effectIds != null) {
            effectIds.clear();
        }
        if (propIds != null) {
            propIds.clear();
        }
        if (shownCommentIds != null) {
            shownCommentIds.clear();
        }
        if (shownEffectIds != null) {
            shownEffectIds.clear();
        }
        if (shownPropIds != null) {
            shownPropIds.clear();
        }
        if (commentArray != null) {
            commentArray.clear();
        }
        if (effectArray != null) {
            effectArray.clear();
        }
        if (propArray != null) {
            propArray.clear();
        }
        if (widDans != null) {
            widDans.clear();
        }
    }

    /**
     * Only clears the flag; queued like messages and burst steps stay posted, and each chain ends
     * at its next isPlayer check.
     */
    public void stop() {
        isPlayer = false;
    }

    /**
     * Raises the counter without posting an event; the next doSendLike includes it.
     */
    public void incrementLikes() {
        likeCount++;
    }
}
