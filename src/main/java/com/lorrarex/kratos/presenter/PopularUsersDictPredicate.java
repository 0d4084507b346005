package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.PictureDictResponse;

/**
 * Singleton predicate that keeps only dicts of the popular-users type when the picture dict is
 * chosen.
 */
final class PopularUsersDictPredicate
        implements com.a.a.a.h {
    private static final PopularUsersDictPredicate INSTANCE =
            new PopularUsersDictPredicate();

    private PopularUsersDictPredicate() {}

    public static com.a.a.a.h getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object pictureDict) {
        return PopularUsersPresenter2.isPopularUsersDict((PictureDictResponse) pictureDict);
    }
}
