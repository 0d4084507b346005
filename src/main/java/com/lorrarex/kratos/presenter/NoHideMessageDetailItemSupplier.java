/*
 * Shared, stateless Supplier whose get delegates on every call to
 * SettingFragmentPresenter.noHideMessageDetailItem and returns what that method builds, caching
 * nothing.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class NoHideMessageDetailItemSupplier implements Supplier {

    private static final NoHideMessageDetailItemSupplier INSTANCE = new NoHideMessageDetailItemSupplier();

    private NoHideMessageDetailItemSupplier() {

    }

    public static Supplier getInstance() {return INSTANCE;}

    @Override
    public Object get() {
        return SettingFragmentPresenter.noHideMessageDetailItem();
    }
}
