/*
 * Shared, stateless filter that casts each element to Item and accepts it when
 * SettingFragmentPresenter.isHideMessageDetail returns true for it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class SwitchItemPredicate implements Predicate {

    private static final SwitchItemPredicate INSTANCE = new SwitchItemPredicate();

    private SwitchItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}


    @Override
    public boolean test(Object object) {
        return SettingFragmentPresenter.isHideMessageDetail((SettingFragmentPresenter.Item) object);
    }
}
