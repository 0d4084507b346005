/*
 * Stateless two-argument function that hands a String key and an Item to
 * PrivateLiveSettingPresenter.joinGroupIdKey and returns its result, reusing one shared instance.
 */
package com.lorrarex.kratos.presenter;

final class GroupIdKeyJoiner implements com.annimon.stream.function.BiFunction {

    private static final GroupIdKeyJoiner INSTANCE = new GroupIdKeyJoiner();

    private GroupIdKeyJoiner() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(final Object key, final Object item) {
        return PrivateLiveSettingPresenter.joinGroupIdKey((String) key, (PrivateLiveSettingPresenter.Item) item);
    }
}
