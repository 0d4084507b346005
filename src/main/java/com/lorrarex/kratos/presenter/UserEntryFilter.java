/*
 * Stateless Predicate that casts each stream element to PrivateLiveSettingPresenter.Item and
 * returns the presenter's static isUserEntry result; a single shared instance is reused.
 */
package com.lorrarex.kratos.presenter;

final class UserEntryFilter implements com.annimon.stream.function.Predicate {

    private static final UserEntryFilter INSTANCE = new UserEntryFilter();

    private UserEntryFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object item) {
        return PrivateLiveSettingPresenter.isUserEntry((PrivateLiveSettingPresenter.Item) item);
    }
}
