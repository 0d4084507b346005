/*
 * Holds a fixed int so a stream filter can ask DataClient.Code.matchesCode whether each element
 * matches it; the instance keeps no other state and can be reused.
 */
package com.lorrarex.kratos.data.api;

final class CodeNumberPredicate implements com.annimon.stream.function.Predicate {
    private final int code;

    private CodeNumberPredicate(int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate create(final int code) {
        return new CodeNumberPredicate(code);
    }

    private static com.annimon.stream.function.Predicate createPrivate(final int code) {
        return new CodeNumberPredicate(code);
    }

    @Override
    public boolean test(final Object object) {
        // Elements must be DataClient.Code instances; any other type fails the cast with
        // ClassCastException.
        return DataClient.Code.matchesCode(this.code, (DataClient.Code) object);
    }
}
