/*
 * Stateless Comparator, shared through one instance, that orders elements by
 * FollowAndFansFragmentPresenter.compareGroupKeys after casting both to String; non-String
 * elements throw ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import java.util.Comparator;

final class StringComparatorSingleton implements Comparator {
    private static final StringComparatorSingleton instance=new StringComparatorSingleton();

    private StringComparatorSingleton() {
    }

    public static Comparator getInstance() {
        return StringComparatorSingleton.instance;
    }

    @Override
    public int compare(Object first, Object second) {
        return FollowAndFansFragmentPresenter.compareGroupKeys((String) first, (String) second);
    }
}
