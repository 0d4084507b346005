/*
 * Shares one stateless instance whose get returns LiveAssistManager.AssistType.defaultAssistType()
 * afresh on every call.
 */
package com.lorrarex.kratos.manager;

import com.annimon.stream.function.Supplier;

final class AssistTypeSupplier implements Supplier {

    private static final AssistTypeSupplier instance = new AssistTypeSupplier();

    private AssistTypeSupplier() {
    }

    public static Supplier getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return LiveAssistManager.AssistType.defaultAssistType();
    }
}
