/*
 * Singleton Supplier used as the orElseGet fallback when no popular-users picture dict is found.
 * It returns PopularUsersPresenter2.emptyPictureDict(), which is null, so pictureDict stays null.
 */
package com.lorrarex.kratos.presenter;

final class EmptyPictureDictSupplier
        implements com.annimon.stream.function.Supplier {
    private static final EmptyPictureDictSupplier INSTANCE =
            new EmptyPictureDictSupplier();

    private EmptyPictureDictSupplier() {}

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return PopularUsersPresenter2.emptyPictureDict();
    }
}
