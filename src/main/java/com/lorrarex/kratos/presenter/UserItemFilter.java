package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter.Item;

/**
 * Shared stateless predicate that keeps only user items.
 */
final class UserItemFilter implements com.a.a.a.h {
    private static final UserItemFilter INSTANCE = new UserItemFilter();

    private UserItemFilter() {
    }

    public static com.a.a.a.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        return PrivateLiveUserPresenter.isUser((Item) obj);
    }
}
