/*
 * Stateless Predicate that casts each stream element to PrivateLiveSettingPresenter.Item and
 * returns the presenter's static isGroupItem verdict; one instance serves all callers.
 */
package com.lorrarex.kratos.presenter;

final class GroupItemFilter implements com.annimon.stream.function.Predicate {

    private static final GroupItemFilter INSTANCE = new GroupItemFilter();

    private GroupItemFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(final Object item) {
        return PrivateLiveSettingPresenter.isGroupItem((PrivateLiveSettingPresenter.Item) item);
    }
}
