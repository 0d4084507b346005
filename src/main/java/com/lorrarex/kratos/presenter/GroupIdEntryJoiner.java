/*
 * Stateless two-argument function that casts its inputs to a String key and an Item and returns
 * whatever PrivateLiveSettingPresenter.joinGroupIdEntry builds from them.
 */
package com.lorrarex.kratos.presenter;

final class GroupIdEntryJoiner implements com.annimon.stream.function.BiFunction {

    private static final GroupIdEntryJoiner INSTANCE = new GroupIdEntryJoiner();

    private GroupIdEntryJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object key, final Object item) {
        return PrivateLiveSettingPresenter.joinGroupIdEntry((String) key, (PrivateLiveSettingPresenter.Item) item);
    }
}
