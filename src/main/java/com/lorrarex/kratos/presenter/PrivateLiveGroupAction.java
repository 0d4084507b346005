/*
 * Consumer bound to one PrivateLiveSettingPresenter that casts each stream element to RealmGroup
 * and adds it through the presenter's addRealmGroup.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroup;

final class PrivateLiveGroupAction implements com.annimon.stream.function.Consumer {

    /**
     * Fixed at creation; every accept call targets this presenter.
     */
    private final PrivateLiveSettingPresenter presenter;

    private PrivateLiveGroupAction(final PrivateLiveSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(
            final PrivateLiveSettingPresenter presenter) {
        return new PrivateLiveGroupAction(presenter);
    }

    @Override
    public void accept(final Object realm) {
        presenter.addRealmGroup((RealmGroup) realm);
    }
}
