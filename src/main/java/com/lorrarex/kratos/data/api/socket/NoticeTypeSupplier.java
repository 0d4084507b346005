/*
 * Singleton Supplier whose get() always returns NoticeType.SHOW_APPLY; instance() returns the one
 * shared object, created when the class initializes.
 */
package com.lorrarex.kratos.data.api.socket;

import com.annimon.stream.function.Supplier;

final class NoticeTypeSupplier implements Supplier {
    private static final NoticeTypeSupplier INSTANCE = new NoticeTypeSupplier();

    private NoticeTypeSupplier() {
    }

    public static Supplier instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return NoticeType.SHOW_APPLY;
    }
}
