/*
 * Stateless BiFunction that forwards a String key and an Item to
 * PrivateLiveSettingPresenter.joinUserIdEntry and returns what it builds, through one shared
 * instance.
 */
package com.lorrarex.kratos.presenter;

final class UserIdEntryJoiner implements com.annimon.stream.function.BiFunction {

    private static final UserIdEntryJoiner INSTANCE = new UserIdEntryJoiner();

    private UserIdEntryJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object key, final Object item) {
        return PrivateLiveSettingPresenter.joinUserIdEntry((String) key, (PrivateLiveSettingPresenter.Item) item);
    }
}
