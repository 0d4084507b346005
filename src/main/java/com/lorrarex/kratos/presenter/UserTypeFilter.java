/*
 * Shared stateless Predicate that keeps only the items for which the static
 * PrivateLiveUserPresenter.isUserType returns true; each element must be a
 * PrivateLiveSettingPresenter.Item.
 */
package com.lorrarex.kratos.presenter;

final class UserTypeFilter implements com.annimon.stream.function.Predicate {

    private static final UserTypeFilter INSTANCE = new UserTypeFilter();

    private UserTypeFilter() {
    }

    public static com.annimon.stream.function.Predicate get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Predicate
    public boolean test(Object item) {
        return PrivateLiveUserPresenter.isUserType((PrivateLiveSettingPresenter.Item) item);
    }
}
