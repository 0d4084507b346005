package com.lorrarex.kratos.presenter;

/**
 * Reducer that joins two ids with a comma.
 */
final class IdJoiner2 implements com.annimon.stream.function.BiFunction {

    private static final IdJoiner2 INSTANCE = new IdJoiner2();

    private IdJoiner2() {
    }

    public static com.annimon.stream.function.BiFunction get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        return LiveListPresenter.joinIds((String) obj, (String) obj2);
    }
}
