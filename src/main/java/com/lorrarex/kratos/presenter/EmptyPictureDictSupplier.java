package com.lorrarex.kratos.presenter;

/**
 * Singleton fallback supplier. It returns null when no dict of the matching type exists.
 */
final class EmptyPictureDictSupplier
        implements com.a.a.a.i {
    private static final EmptyPictureDictSupplier INSTANCE =
            new EmptyPictureDictSupplier();

    private EmptyPictureDictSupplier() {}

    public static com.a.a.a.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PopularUsersPresenter2.emptyPictureDict();
    }
}
