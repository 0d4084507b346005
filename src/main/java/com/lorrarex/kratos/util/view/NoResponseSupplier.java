package com.lorrarex.kratos.util.view;

import com.a.a.a.i;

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
