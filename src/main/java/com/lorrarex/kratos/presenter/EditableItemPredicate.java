/*
 * Shared, stateless filter that casts each element to SettingFragmentPresenter.Item and accepts it
 * when SettingFragmentPresenter.isGroupMessageNotify returns true for it.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;

final class EditableItemPredicate implements Predicate {

    private static final EditableItemPredicate INSTANCE = new EditableItemPredicate();

    private EditableItemPredicate() {}

    public static Predicate getInstance() {return INSTANCE;}


    @Override
    public boolean test(Object object) {
        // An element that is not an Item fails this cast with ClassCastException.
        return SettingFragmentPresenter.isGroupMessageNotify((SettingFragmentPresenter.Item) object);
    }
}
