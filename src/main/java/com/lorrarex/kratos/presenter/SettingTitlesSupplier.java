/*
 * Stateless Supplier shared through getInstance; each get call delegates to
 * SettingFragmentPresenter.noUnRecUnFollowItem and returns what it builds.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Supplier;

final class SettingTitlesSupplier implements Supplier {

    private static final SettingTitlesSupplier INSTANCE = new SettingTitlesSupplier();

    private SettingTitlesSupplier() {}

    public static Supplier getInstance() {return INSTANCE;}

    @Override
    public Object get() {
        return SettingFragmentPresenter.noUnRecUnFollowItem();
    }
}
