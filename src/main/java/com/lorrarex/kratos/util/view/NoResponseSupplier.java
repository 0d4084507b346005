/*
 * Singleton fallback supplier for JumpType.codeNumOf that returns NO_RESPONSE whenever no JumpType
 * code matches.
 */
package com.lorrarex.kratos.util.view;

import com.annimon.stream.function.Supplier;

final class NoResponseSupplier implements Supplier {

    private static final NoResponseSupplier INSTANCE = new NoResponseSupplier();

    private NoResponseSupplier() { }

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return BannerUtil.JumpType.noResponseType();
    }
}
