/*
 * Dagger factory that returns the PrivateLiveSettingDialog held by PrivateLiveSettingDialogModule.
 * It null-checks the dialog on every get(), so a module constructed with null fails at injection
 * time.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateLiveSettingDialogFactory implements Factory<PrivateLiveSettingDialog> {
    private final PrivateLiveSettingDialogModule module;

    public PrivateLiveSettingDialogFactory(PrivateLiveSettingDialogModule module) {
        // The assert is skipped unless JVM assertions are enabled, which leaves get() as the point
        // where a null module fails.
        assert module != null;
        this.module = module;
    }

    @Override
    public PrivateLiveSettingDialog get() {
        return Preconditions.checkNotNull(module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivateLiveSettingDialog> create(PrivateLiveSettingDialogModule module) {
        return new PrivateLiveSettingDialogFactory(module);
    }
}
