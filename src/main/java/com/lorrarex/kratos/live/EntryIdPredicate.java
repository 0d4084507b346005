/*
 * Lets a stream filter over map entries keep only those accepted for one fixed id; of builds a
 * fresh predicate for each id.
 */
package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Tests a map entry against the captured id through HisLiveDataCache.isCommentSpanAt.
 */
final class EntryIdPredicate implements com.annimon.stream.function.Predicate {
    private final long id;

    private EntryIdPredicate(long id){this.id=id;}

    public static com.annimon.stream.function.Predicate of(long id){return new EntryIdPredicate(id);}

    private static com.annimon.stream.function.Predicate ofInternal(long id){return new EntryIdPredicate(id);}

    /**
     * An element that is not a Map.Entry fails the cast with ClassCastException instead of testing
     * false.
     */
    @Override
    public boolean test(Object entry){return HisLiveDataCache.isCommentSpanAt(this.id,(Map.Entry)entry);}
}
