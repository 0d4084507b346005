/*
 * Predicate that casts its argument to NoticeType and matches when getCode() equals the int passed
 * to of(); a non-NoticeType argument throws ClassCastException.
 */
package com.lorrarex.kratos.data.api.socket;

import com.annimon.stream.function.Predicate;

final class NoticeCodePredicate implements Predicate {
    private final int code;

    private NoticeCodePredicate(int code) {
        this.code = code;
    }
    public static Predicate of(int code) {
        return new NoticeCodePredicate(code);
    }

    @Override
    public boolean test(Object object) {
        return ((NoticeType) object).getCode() == this.code;
    }
}
