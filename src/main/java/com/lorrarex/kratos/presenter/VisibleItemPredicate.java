/*
 * Shared, stateless filter that casts each element to Item and accepts it when
 * SettingFragmentPresenter.isOnlyRecFollowPush returns true for it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class VisibleItemPredicate implements Predicate {

    private static final VisibleItemPredicate INSTANCE = new VisibleItemPredicate();

    private VisibleItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}


    @Override
    public boolean test(Object object) {
        return SettingFragmentPresenter.isOnlyRecFollowPush((SettingFragmentPresenter.Item) object);
    }
}
