/*
 * Fallback for orElseGet in onPictureDictLoaded. It returns null through nullPictureDict, so
 * pictureDict ends up null when no popular-users entry matches.
 */
package com.lorrarex.kratos.presenter;

final class PictureDictSupplier implements com.annimon.stream.function.Supplier {

    private static final PictureDictSupplier INSTANCE = new PictureDictSupplier();

    private PictureDictSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PopularUsersPresenter.nullPictureDict();
    }
}
