/*
 * Singleton Predicate that keeps a PictureDictResponse only when its type equals the POPULAR_USERS
 * code, by delegating to PopularUsersPresenter2.isPopularUsersDict. The presenter uses it to pick
 * the first matching dictionary entry.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.PictureDictResponse;

final class PopularUsersDictPredicate
        implements com.annimon.stream.function.Predicate {
    private static final PopularUsersDictPredicate INSTANCE =
            new PopularUsersDictPredicate();

    private PopularUsersDictPredicate() {}

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pictureDict) {
        // A null list element throws NullPointerException inside isPopularUsersDict.
        return PopularUsersPresenter2.isPopularUsersDict((PictureDictResponse) pictureDict);
    }
}
