package com.lorrarex.kratos.live.kits;

/**
 * Matches a LiveKitType against a fixed code number; the input has to be a LiveKitType or the cast
 * fails.
 */
final class CodeNumPredicate implements com.a.a.a.h {
    private final int codeNum;

    private CodeNumPredicate(int codeNum) {
        this.codeNum = codeNum;
    }

    public static com.a.a.a.h of(int codeNum) {
        return new CodeNumPredicate(codeNum);
    }

    @Override
    public boolean test(Object input) {
        return LiveKitType.matchesCodeNum(codeNum, (LiveKitType) input);
    }
}
