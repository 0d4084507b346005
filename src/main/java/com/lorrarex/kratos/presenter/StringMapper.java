/*
 * Shared stateless mapper that returns ChatDetailPresenter.truncateName applied to each element,
 * cast to String; the single instance is created when the class loads.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Function;

final class StringMapper implements Function {

    private static final StringMapper INSTANCE = new StringMapper();

    private StringMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return ChatDetailPresenter.truncateName((String) object);
    }
}
