/*
 * Shared, stateless filter that accepts an Item when SettingFragmentPresenter.isFloater returns
 * true for it; each element is cast to Item before the check.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class GroupItemPredicate implements Predicate {

    private static final GroupItemPredicate INSTANCE = new GroupItemPredicate();

    private GroupItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}

    @Override
    public boolean test(Object o) {
        return SettingFragmentPresenter.isFloater((SettingFragmentPresenter.Item) o) ;
    }
}
