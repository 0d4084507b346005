/*
 * Keeps the history comments and props of one room in loaded time spans and surfaces the item at a
 * playback position. collectCached turns a position into a time, finds the span of each kind
 * holding it and the entry within one unit of it, adds new entries to comments or props, and posts
 * a PropsEvent for each new prop. When no span covers the time, loadAhead may fetch a page from
 * that time and refreshIfChanged may fetch the next page by id. Replies return through
 * onPageLoaded: data is merged by appendDatas, a null payload moves the cursors.
 */
package com.lorrarex.kratos.live;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.HisLiveCommentAndPropDatas;
import com.lorrarex.kratos.data.api.response.HisLiveCommentData;
import com.lorrarex.kratos.data.api.response.HisLivePropData;
import com.lorrarex.kratos.event.PropsEvent;
import com.lorrarex.kratos.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HisLiveDataCache {
    private static final int INITIAL_ID = 1;
    private String roomId;
    private long startTime;
    /**
     * Parsed from the createTime of a request that came back with no data; loadAhead fetches only
     * for times before it.
     */
    private long lastTime;
    /**
     * Id cursor sent with every request, taken from the last items of appended pages.
     */
    private int lastId;
    /**
     * Copy of lastId taken when a non-first page came back empty; refreshIfChanged compares
     * against it.
     */
    private int syncedId;
    /**
     * Each key is a time range already loaded; its map holds that range's comments keyed by
     * create-time text.
     */
    private Map<TimeRange, Map<String, HisLiveCommentData>> commentSpans;
    private Map<TimeRange, Map<String, HisLivePropData>> propSpans;
    /**
     * Items already surfaced by collectCached, checked so a revisited second does not add one
     * twice.
     */
    private List<HisLiveCommentData> comments;
    private List<HisLivePropData> props;


    public HisLiveDataCache(String roomId,
                            long startTime) {
        this.roomId = roomId;
        this.startTime = startTime;
        commentSpans = new HashMap<>();
        propSpans = new HashMap<>();
        comments = new ArrayList<>();
        props = new ArrayList<>();
    }

    public void loadAhead(int position,
                          int commentNum,
                          long size) {
        // Integer division runs before the multiply: position 25, commentNum 10, size 5 gives
        // startTime + 2 * 5 = startTime + 10; commentNum 0 throws ArithmeticException.
        long currentSecond = startTime + position / commentNum * size;
        boolean isCacheLoaded = collectCached(position,
                commentNum,
                size);
        // Fetches only when the time lies outside every loaded span and before lastTime; lastTime
        // starts at 0, so for non-negative times no fetch happens here until updateCursor has set
        // it.
        if (!isCacheLoaded && currentSecond < lastTime) {
            loadFromTime(DateUtils.formatTime(currentSecond, "yyyy-MM-dd HH:mm:ss"));
        }
    }

    public void refreshIfChanged(int position,
                                 int commentNum,
                                 long size) {
        boolean isCacheLoaded = collectCached(position,
                commentNum,
                size);
        // Requests the next id-based page only when the time is uncached and lastId has moved
        // since syncedId was last set.
        if (!isCacheLoaded && syncedId != lastId) {
            loadPage(false);
        }
    }

    private boolean collectCached(int position,
                                  int commentNum,
                                  long size) {
        long currentSecond = startTime + position / commentNum * size;

        // findFirst over a HashMap has no defined order, so the pick is only unique while no two
        // spans contain the same time.
        Map.Entry<TimeRange, Map<String, HisLiveCommentData>> commentFirstSpan = (Map.Entry<TimeRange, Map<String, HisLiveCommentData>>) com.annimon.stream.Stream.of(commentSpans)
                .filter(EntryIdPredicate.of(currentSecond))
                .findFirst()
                .orElseGet(GiftListSupplier.instance());

        if (commentFirstSpan != null) {
            Map.Entry<String, HisLiveCommentData> commentSecond = (Map.Entry<String, HisLiveCommentData>) com.annimon.stream.Stream.of(commentFirstSpan.getValue())
                    .filter(LiveEntryTypeMatcher.of(currentSecond))
                    .findFirst()
                    .orElseGet(ViewerListSupplier.instance());

            if (commentSecond != null) {
                HisLiveCommentData first = commentSecond.getValue();
                // Keeps a revisited second from adding the same comment again.
                if (!comments.contains(first)) {
                    comments.add(first);
                }
            }
        }


        // The prop lookup runs independently of the comment lookup, so one time can yield a
        // comment, a prop, both or neither.
        Map.Entry<TimeRange, Map<String, HisLivePropData>> propFirstSpan = (Map.Entry<TimeRange, Map<String, HisLivePropData>>) com.annimon.stream.Stream.of(propSpans)
                .filter(LiveEntryStatusMatcher.of(currentSecond))
                .findFirst()
                .orElseGet(TopListSupplier.instance());

        if (propFirstSpan != null) {
            Map.Entry<String, HisLivePropData> propSecond = (Map.Entry<String, HisLivePropData>) com.annimon.stream.Stream.of(propFirstSpan.getValue())
                    .filter(LiveEntryOwnerMatcher.of(currentSecond))
                    .findFirst()
                    .orElseGet(SeatListSupplier.instance());

            if (propSecond != null) {
                HisLivePropData first = propSecond.getValue();
                if (!props.contains(first)) {
                    props.add(first);
                    // Posted only for a prop not yet in props, so seeking back over a prop does
                    // not fire the event twice.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PropsEvent(first.getContent()));
                }
            }
        }

        // True whenever the time lies inside a loaded span of either kind, even when no item sits
        // at that exact second; this is what stops both callers from fetching again.
        return commentFirstSpan != null || propFirstSpan != null;
    }

    // Filter and fallback callbacks for the span and entry lookups in collectCached
    static boolean isCommentSpanAt(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noCommentSpan() {
        return null;
    }

    static boolean isCommentAt(long second, Map.Entry entry) {
        long createTime = DateUtils.parseTime((String) entry.getKey(), "yyyy-MM-dd HH:mm:ss");
        // Matches within one unit either way: second 100 matches keys that parse to 99, 100 or
        // 101, but not 102.
        return second - createTime <= 1L && second - createTime >= -1L;
    }

    static Map.Entry noComment() {
        return null;
    }

    static boolean isPropSpanAt(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noPropSpan() {
        return null;
    }

    static boolean isPropAt(long second, Map.Entry entry) {
        long createTime = DateUtils.parseTime((String) entry.getKey(), "yyyy-MM-dd HH:mm:ss");
        return second - createTime <= 1L && second - createTime >= -1L;
    }

    static Map.Entry noProp() {
        return null;
    }

    public void load() {
        loadPage(false);
    }

    private void loadPage(boolean isFirstPage) {
        requestPage(isFirstPage, null);
    }

    private void loadFromTime(String createTime) {
        requestPage(false, createTime);
    }

    /**
     * lastId is sent as the id cursor; isFirstPage and createTime are also bound into the
     * callback, the same pair onPageLoaded takes.
     */
    private void requestPage(boolean isFirstPage, String createTime) {
        DataClient.getHisLiveCommentsAndProps(roomId,
                lastId,
                isFirstPage,
                createTime,
                HisLiveCommentConsumer.of(this, isFirstPage, createTime),
                null
        );
    }

    /**
     * A null payload stores nothing and only moves the cursors.
     */
    void onPageLoaded(boolean isFirstPage,
                              String createTime,
                              HisLiveCommentAndPropDatas datas) {
        if (datas != null) {
            appendDatas(datas);
        } else {
            updateCursor(isFirstPage, createTime);
        }
    }

    private void updateCursor(boolean isFirstPage,
                              String createTime) {
        if (!isFirstPage) {
            // This stops refreshIfChanged from requesting again until a later page raises lastId.
            syncedId = lastId;
        }
        // createTime is null for pages requested through load or refreshIfChanged.
        lastTime = DateUtils.parseTime(createTime, "yyyy-MM-dd HH:mm:ss");
    }

    private void appendDatas(HisLiveCommentAndPropDatas data) {
        // clear nulls these maps, so a page arriving afterwards is dropped.
        if (commentSpans == null || propSpans == null) {
            return;
        }

        if (data.getComments() != null && !data.getComments().isEmpty()) {
            // lastId is overwritten by the last comment id, then raised by props only if larger:
            // an old value of 50, comments ending at 40 and props ending at 45 leave 45.
            lastId = data.getComments().get(data.getComments().size() - 1).getId();
            // Span bounds come from the first and last entries, so pages must be ordered oldest
            // first; a page with equal bounds, such as a single comment, is stored by
            // mergeComments only when an existing span already contains it.
            String commentFirstTime = data.getComments().get(0).getCreateTime();
            String commentLastTime = data.getComments().get(data.getComments().size() - 1).getCreateTime();
            long commentFirst = DateUtils.parseTime(commentFirstTime, "yyyy-MM-dd HH:mm:ss");
            long commentEnd = DateUtils.parseTime(commentLastTime, "yyyy-MM-dd HH:mm:ss");
            Map<String, HisLiveCommentData> commentSeconds = new HashMap<>();
            com.annimon.stream.Stream.of(data.getComments())
                    .forEach(CommentEntryMapConsumer.of(commentSeconds));
            mergeComments(commentFirst, commentEnd, commentSeconds);
        }

        if (data.getProps() != null && !data.getProps().isEmpty()) {
            if (data.getProps().get(data.getProps().size() - 1).getId() > lastId) {
                lastId = data.getProps().get(data.getProps().size() - 1).getId();
            }
            String propsFirstTime = data.getProps().get(0).getCreateTime();
            String propsLastTime = data.getProps().get(data.getProps().size() - 1).getCreateTime();
            long propsFirst = DateUtils.parseTime(propsFirstTime, "yyyy-MM-dd HH:mm:ss");
            long propsEnd = DateUtils.parseTime(propsLastTime, "yyyy-MM-dd HH:mm:ss");
            Map<String, HisLivePropData> propsSeconds = new HashMap<>();
            com.annimon.stream.Stream.of(data.getProps())
                    .forEach(PropEntryMapConsumer.of(propsSeconds));
            mergeProps(propsFirst, propsEnd, propsSeconds);
        }
    }


    static void putComment(Map map,
                                   HisLiveCommentData item) {
        // Keyed by create-time text, so of two items sharing a time only the one put last remains.
        HisLiveCommentData oldComment = (HisLiveCommentData) map.put(item.getCreateTime(), item);



    }

    static void putProp(Map map,
                                HisLivePropData item) {
        // Same keying as putComment: a later prop with an equal create time replaces the earlier
        // one.
        HisLivePropData oldProp = (HisLivePropData) map.put(item.getCreateTime(), item);



    }

    /**
     * Joins a new page to existing spans: a span holding the page's first time is extended and may
     * absorb a span holding its end; otherwise a span holding the end is extended backward. A page
     * touching no span becomes a new span of its own.
     */
    private void mergeComments(long commentFirst,
                               long commentEnd,
                               Map<String, HisLiveCommentData> commentSeconds) {
        // Example: with spans [10,20) and [30,40), a page from 15 to 35 first gives end max(35,
        // 20) = 35, then the span holding 35 is absorbed, leaving one span [10,40).
        Map.Entry<TimeRange, Map<String, HisLiveCommentData>> prevFirst = (Map.Entry<TimeRange, Map<String, HisLiveCommentData>>) com.annimon.stream.Stream.of(commentSpans)
                .filter(LongKeyEntryFilter.of(commentFirst))
                .findFirst()
                .orElseGet(MapFactory.instance());

        if (prevFirst != null) {
            TimeRange first = prevFirst.getKey();
            long start = prevFirst.getKey().getStart();
            long end = commentEnd > first.getEnd() ? commentEnd : first.getEnd();
            Map<String, HisLiveCommentData> merged = prevFirst.getValue();
            // merged is the existing span's own map, changed in place, so page entries overwrite
            // same-time entries already there.
            merged.putAll(commentSeconds);

            // If commentEnd lies in the same span as commentFirst, this finds that span again;
            // absorbing it keeps its own end and map, so the result is unchanged.
            Map.Entry<TimeRange, Map<String, HisLiveCommentData>> nextFirst = (Map.Entry<TimeRange, Map<String, HisLiveCommentData>>) com.annimon.stream.Stream.of(commentSpans)
                    .filter(LongKeyEntryMatcher.of(commentEnd))
                    .findFirst()
                    .orElseGet(MapProvider.instance());
            if (nextFirst != null) {
                end = nextFirst.getKey().getEnd();
                merged.putAll(nextFirst.getValue());
                commentSpans.remove(nextFirst.getKey());
            }

            commentSpans.remove(first);//already in another span
            commentSpans.put(new TimeRange(start, end), merged);
        } else if (commentEnd > commentFirst) {
            Map.Entry<TimeRange, Map<String, HisLiveCommentData>> nextFirst = (Map.Entry<TimeRange, Map<String, HisLiveCommentData>>) com.annimon.stream.Stream.of(commentSpans)
                    .filter(LongKeyEntrySelector.of(commentEnd))
                    .findFirst()
                    .orElseGet(MapSupplier.instance());
            if (nextFirst != null) {
                TimeRange second = nextFirst.getKey();
                long start = commentFirst < second.getStart() ? commentFirst : second.getStart();
                long end = nextFirst.getKey().getEnd();
                Map<String, HisLiveCommentData> merged = nextFirst.getValue();
                merged.putAll(commentSeconds);

                commentSpans.remove(second);//already in another span
                commentSpans.put(new TimeRange(start, end), merged);
            } else {
                // The page's own map becomes the new span's storage.
                commentSpans.put(new TimeRange(commentFirst, commentEnd), commentSeconds);
            }
        }
    }

    // Filter and fallback callbacks for the span lookups in mergeComments
    static boolean isSpanAtCommentStart(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAtCommentStart() {
        return null;
    }

    static boolean isSpanAfterComments(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAfterComments() {
        return null;
    }

    static boolean isSpanAroundCommentEnd(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAroundCommentEnd() {
        return null;
    }

    /**
     * Follows mergeComments step for step on propSpans, including the in-place reuse of the joined
     * span's map and skipping a zero-length page that touches no span.
     */
    private void mergeProps(long propsFirst,
                            long propsEnd,
                            Map<String, HisLivePropData> propSeconds) {
        Map.Entry<TimeRange, Map<String, HisLivePropData>> prevFirst = (Map.Entry<TimeRange, Map<String, HisLivePropData>>) com.annimon.stream.Stream.of(propSpans)
                .filter(LiveEntryMatcher.of(propsFirst))
                .findFirst()
                .orElseGet(PropListSupplier.instance());

        if (prevFirst != null) {
            TimeRange first = prevFirst.getKey();
            long start = prevFirst.getKey().getStart();
            long end = propsEnd > first.getEnd() ? propsEnd : first.getEnd();
            Map<String, HisLivePropData> merged = prevFirst.getValue();
            merged.putAll(propSeconds);

            Map.Entry<TimeRange, Map<String, HisLivePropData>> nextFirst = (Map.Entry<TimeRange, Map<String, HisLivePropData>>) com.annimon.stream.Stream.of(propSpans)
                    .filter(LiveEntryPrefixMatcher.of(propsEnd))
                    .findFirst()
                    .orElseGet(RankListSupplier.instance());
            if (nextFirst != null) {
                end = nextFirst.getKey().getEnd();
                merged.putAll(nextFirst.getValue());
                propSpans.remove(nextFirst.getKey());
            }

            propSpans.remove(first);//already in another span
            propSpans.put(new TimeRange(start, end), merged);
        } else if (propsEnd > propsFirst) {

            Map.Entry<TimeRange, Map<String, HisLivePropData>> nextFirst = (Map.Entry<TimeRange, Map<String, HisLivePropData>>) com.annimon.stream.Stream.of(propSpans)
                    .filter(LiveEntryIdMatcher.of(propsEnd))
                    .findFirst()
                    .orElseGet(UserListSupplier.instance());
            if (nextFirst != null) {

                TimeRange second = nextFirst.getKey();
                long start = propsFirst < second.getStart() ? propsFirst : second.getStart();
                long end = nextFirst.getKey().getEnd();
                Map<String, HisLivePropData> merged = nextFirst.getValue();
                merged.putAll(propSeconds);

                propSpans.remove(second);//already in another span
                propSpans.put(new TimeRange(start, end), merged);
            } else {
                propSpans.put(new TimeRange(propsFirst, propsEnd), propSeconds);
            }
        }
    }

    // Filter and fallback callbacks for the span lookups in mergeProps
    static boolean isSpanAtPropStart(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAtPropStart() {
        return null;
    }

    static boolean isSpanAfterProps(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAfterProps() {
        return null;
    }

    static boolean isSpanAroundPropEnd(long second, Map.Entry entry) {
        return ((TimeRange) entry.getKey()).contains(second);
    }

    static Map.Entry noSpanAroundPropEnd() {
        return null;
    }

    /**
     * Only appendDatas checks for this state; loadAhead and refreshIfChanged reach collectCached,
     * which streams over these maps, so they must not be called after clear.
     */
    public void clear() {
        commentSpans = null;
        propSpans = null;
        comments = null;
        props = null;
    }

    /**
     * Has no equals or hashCode, so map keys match by identity and each removal passes the exact
     * key taken from the map entry.
     */
    private class TimeRange {
        private long start;
        private long end;

        private TimeRange(long start,
                          long end) {
            this.start = start;
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public long getEnd() {
            return end;
        }

        public boolean contains(long milli) {
            // Start is inclusive and end exclusive: [10,20) holds 10 and 19 but not 20, so a span
            // built from a page ending at 20 does not contain 20.
            return milli >= this.start && milli < this.end;
        }
    }
}
