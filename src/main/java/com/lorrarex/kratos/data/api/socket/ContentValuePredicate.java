package com.lorrarex.kratos.data.api.socket;

import com.annimon.stream.function.Predicate;

/**
 * Matches a MessageType whose getContent() equals the given string.
 */
final class ContentValuePredicate implements Predicate {

    private final String contentValue;

    private ContentValuePredicate(String string) {
        this.contentValue = string;
    }

    public static Predicate of(String string) {
        return new ContentValuePredicate(string);
    }

    @Override
    public boolean test(Object object) {
        // Throws ClassCastException if the tested object is not a MessageType. It throws
        // NullPointerException if getContent() returns null.
        return ((MessageType) object).getContent().equals(contentValue);
    }
}
