package com.lorrarex.kratos.presenter;

/**
 * Supplies null when no popular-users dictionary is found.
 */
final class PictureDictSupplier implements com.a.a.a.i {

    private static final PictureDictSupplier INSTANCE = new PictureDictSupplier();

    private PictureDictSupplier() {
    }

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PopularUsersPresenter.nullPictureDict();
    }
}
