package com.lorrarex.kratos.live;

/**
 * Stateless singleton supplier; the instance is shared, and each get() calls
 * HisLiveDataCache.newUserList().
 */
final class UserListSupplier implements com.a.a.a.i {
    private static final UserListSupplier INSTANCE = new UserListSupplier();
    private UserListSupplier() {
    }
    public static com.a.a.a.i instance() {
        return INSTANCE;
    }
    @Override
    public Object get() {
        /** @see HisLiveDataCache#newUserList() */
                return HisLiveDataCache.newUserList();
    }
}
