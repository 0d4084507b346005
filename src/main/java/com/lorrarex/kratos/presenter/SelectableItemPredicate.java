/*
 * Shared, stateless filter that casts each element to Item and accepts it when
 * SettingFragmentPresenter.isCloseAppSound returns true for it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class SelectableItemPredicate implements Predicate {

    private static final SelectableItemPredicate INSTANCE = new SelectableItemPredicate();

    private SelectableItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}


    @Override
    public boolean test(Object object) {
        return SettingFragmentPresenter.isCloseAppSound((SettingFragmentPresenter.Item) object);
    }
}
