/*
 * Shared, stateless filter that casts each element to SettingFragmentPresenter.Item and accepts it
 * when SettingFragmentPresenter.isUnRecUnFollowPush returns true for it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class ToggleableItemPredicate implements Predicate{

    private static final ToggleableItemPredicate INSTANCE = new ToggleableItemPredicate();

    private ToggleableItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}

    @Override
    public boolean test(Object object) {
        return SettingFragmentPresenter.isUnRecUnFollowPush((SettingFragmentPresenter.Item) object);
    }
}
