/*
 * Stateless Supplier shared through getInstance; each get call delegates to
 * SettingFragmentPresenter.noGroupMessageNotifyItem and returns what it builds.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class SettingValuesSupplier implements Supplier {

    private static final SettingValuesSupplier INSTANCE = new SettingValuesSupplier();

    private SettingValuesSupplier() {}

    public static Supplier getInstance() {return INSTANCE;}

    @Override
    public Object get() {
        return SettingFragmentPresenter.noGroupMessageNotifyItem();
    }
}
