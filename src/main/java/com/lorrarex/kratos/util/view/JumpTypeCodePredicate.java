/*
 * Predicate used by JumpType.codeNumOf that holds one code and tests whether a JumpType element
 * carries it, casting each raw stream element to JumpType.
 */
package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Predicate;

final class JumpTypeCodePredicate implements Predicate {

    private final int code;

    private JumpTypeCodePredicate(int code) {
        this.code = code;
    }

    public static Predicate ofCode(int code) {
        return new JumpTypeCodePredicate(code);
    }

    private static Predicate forCode(int code) {
        return new JumpTypeCodePredicate(code);
    }

    @Override
    public boolean test(Object jumpType) {
        // A non-JumpType element would fail this cast with ClassCastException.
        return BannerUtil.JumpType.matchesCode(code, (BannerUtil.JumpType) jumpType);
    }
}
