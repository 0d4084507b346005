/*
 * Stream Predicate that keeps the WeiBoSex items for which
 * WelcomeFragmentPresenter.WeiBoSex.matchesSex accepts the stored value. The value is fixed at
 * creation, so one predicate tests many items against the same string.
 */
package com.lorrarex.kratos.presenter;

final class WeiBoSexPredicate implements com.annimon.stream.function.Predicate {

    private final String value;

    private WeiBoSexPredicate(String value) {
        this.value = value;
    }

    public static com.annimon.stream.function.Predicate create(String value) {
        return newInstance(value);
    }


    private static com.annimon.stream.function.Predicate newInstance(String value) {
        return new WeiBoSexPredicate(value);
    }

    @Override
    public boolean test(Object o) {
        return WelcomeFragmentPresenter.WeiBoSex.matchesSex(value, (WelcomeFragmentPresenter.WeiBoSex) o);
    }
}
