/*
 * Stateless Supplier shared through getInstance; each get call delegates to
 * SettingFragmentPresenter.noCloseAppSoundItem and returns what it builds.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class SettingHintsSupplier implements Supplier{

    private static final SettingHintsSupplier INSTANCE = new SettingHintsSupplier();

    private SettingHintsSupplier() {}

    public static Supplier getInstance() {return INSTANCE;}

    @java.lang.Override
    public Object get() {
        return SettingFragmentPresenter.noCloseAppSoundItem();
    }
}
