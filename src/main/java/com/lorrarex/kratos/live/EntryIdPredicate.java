package com.lorrarex.kratos.live;

import java.util.Map;

/**
 * Tests a map entry against the captured id through LiveHelper.matchesEntryId.
 */
final class EntryIdPredicate implements com.a.a.a.h {
    private final long id;

    private EntryIdPredicate(long id){this.id=id;}

    public static com.a.a.a.h of(long id){return new EntryIdPredicate(id);}

    private static com.a.a.a.h ofInternal(long id){return new EntryIdPredicate(id);}

    @Override
    public boolean test(Object obj){return LiveHelper.matchesEntryId(this.id,(Map.Entry)obj);}
}
