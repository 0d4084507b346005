/*
 * Tests an AssistType element against one fixed integer code through
 * LiveAssistManager.AssistType.matchesCode, so a stream of AssistType values can be filtered by
 * that code.
 */
package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Predicate;

final class AssistTypeCodePredicate implements Predicate {

    private final int code;

    private AssistTypeCodePredicate(int code) {
        this.code = code;
    }

    public static Predicate create(int code) {
        return new AssistTypeCodePredicate(code);
    }

    private static Predicate createInstance(int code) {
        return new AssistTypeCodePredicate(code);
    }

    @Override
    public boolean test(Object object) {
        // An element that is not an AssistType fails here with ClassCastException.
        return LiveAssistManager.AssistType.matchesCode(this.code, (LiveAssistManager.AssistType) object);
    }
}
