package com.lorrarex.kratos.presenter;

/**
 * Stateless combiner that joins a key string with an Item through joinGroupIdEntry.
 */
final class GroupIdEntryJoiner implements com.a.a.a.b {

    private static final GroupIdEntryJoiner INSTANCE = new GroupIdEntryJoiner();

    private GroupIdEntryJoiner() {
    }

    public static com.a.a.a.b getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(final Object key, final Object item) {
        return PrivateLiveSettingPresenter.joinGroupIdEntry((String) key, (PrivateLiveSettingPresenter.Item) item);
    }
}
