/*
 * Wraps an int code as a raw stream predicate that passes each input to
 * LiveKitType.matchesCodeNum. Any input that is not a LiveKitType fails the cast with
 * ClassCastException.
 */
package com.lorrarex.kratos.live.kits;

final class CodeNumPredicate implements com.annimon.stream.function.Predicate {
    private final int codeNum;

    private CodeNumPredicate(int codeNum) {
        this.codeNum = codeNum;
    }

    public static com.annimon.stream.function.Predicate of(int codeNum) {
        return new CodeNumPredicate(codeNum);
    }

    @Override
    public boolean test(Object input) {
        return LiveKitType.matchesCodeNum(codeNum, (LiveKitType) input);
    }
}
