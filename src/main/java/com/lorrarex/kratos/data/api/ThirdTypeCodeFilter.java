package com.lorrarex.kratos.data.api;

/**
 * ThirdType filter
 */

final class ThirdTypeCodeFilter implements com.annimon.stream.function.Predicate {

    private final int code;

    private ThirdTypeCodeFilter(final int code) {
        this.code = code;
    }

    public static com.annimon.stream.function.Predicate of(final int code) {
        return new ThirdTypeCodeFilter(code);
    }

    /**
     * Matches a third type against the stored code; a value of another type fails the cast.
     */
    @Override
    public boolean test(final Object thirdType) {
        return DataClient.ThirdType.matchesThirdCode(code, (DataClient.ThirdType) thirdType);
    }
}
