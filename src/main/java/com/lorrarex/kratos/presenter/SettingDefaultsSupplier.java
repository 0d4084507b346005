/*
 * Stateless Supplier shared through getInstance; each get call delegates to
 * SettingFragmentPresenter.noOnlyRecFollowItem and returns whatever that method builds.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class SettingDefaultsSupplier implements Supplier{

    private static final SettingDefaultsSupplier INSTANCE = new SettingDefaultsSupplier();

    private SettingDefaultsSupplier() {}

    public static Supplier getInstance() {return INSTANCE;}

    @java.lang.Override
    public Object get() {
        return SettingFragmentPresenter.noOnlyRecFollowItem();
    }
}
