/*
 * Stream predicate, shared as one instance, used by onPictureDictLoaded. It keeps only the dict
 * entries for which PopularUsersPresenter.isPopularDict is true, meaning their type equals the
 * popular-users code.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.PictureDictResponse;

final class PictureDictFilter implements com.annimon.stream.function.Predicate {

    private static final PictureDictFilter INSTANCE = new PictureDictFilter();

    private PictureDictFilter() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return PopularUsersPresenter.isPopularDict((PictureDictResponse) o);
    }
}
