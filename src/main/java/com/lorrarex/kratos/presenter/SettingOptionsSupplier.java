/*
 * Stateless Supplier shared through getInstance; each get call delegates to
 * SettingFragmentPresenter.noFloaterItem and returns what it builds.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class SettingOptionsSupplier implements Supplier {

    private static final SettingOptionsSupplier INSTANCE = new SettingOptionsSupplier();

    private SettingOptionsSupplier() {}

    public static Supplier getInstance() {return INSTANCE;}

    @java.lang.Override
    public Object get() {
        return SettingFragmentPresenter.noFloaterItem();
    }
}
