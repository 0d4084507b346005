package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Supplier;

final class NoResponseSupplier implements i {

    private static final NoResponseSupplier INSTANCE = new NoResponseSupplier();

    private NoResponseSupplier() { }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return BannerUtil.JumpType.noResponseType();
    }
}
