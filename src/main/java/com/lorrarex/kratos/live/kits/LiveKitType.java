/*
 * Enumerates the two streaming backends, each tagged with an integer code, and resolves a code
 * back to its constant.
 */
package com.lorrarex.kratos.live.kits;

public enum LiveKitType {
    KSY(1),
    ZEGO(2);

    private int code;

    LiveKitType(int code) {
        this.code = code;
    }

    // unknown codes fall back to KSY
    public static LiveKitType codeNumOf(final int code) {
        // Scans values() in declaration order with CodeNumPredicate; for example, code 2 yields
        // ZEGO, while code 7 matches nothing and orElseGet returns what the supplier gives.
        return (LiveKitType) com.annimon.stream.Stream.of(values()).filter(CodeNumPredicate.of(code)).findFirst().orElseGet(LiveKitTypeSupplier.getInstance());
    }

    private LiveKitType setCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    /**
     * Exact integer comparison against the code stored in the constant.
     */
    static boolean matchesCodeNum(final int code, LiveKitType liveKitType) {
        return liveKitType.code == code;
    }

    static LiveKitType defaultKsy() {
        return KSY;
    }
}
