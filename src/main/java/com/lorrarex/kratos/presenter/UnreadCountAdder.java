/*
 * A stateless two-argument stream function that casts both arguments to Integer and returns
 * LiveFragmentPresenter.addIntegers of them, in the same order.
 */
package com.lorrarex.kratos.presenter;

final class UnreadCountAdder implements com.annimon.stream.function.BiFunction {
    /**
     * The class has no fields, so one shared instance serves every reduction.
     */
    private static final UnreadCountAdder INSTANCE = new UnreadCountAdder();
    private UnreadCountAdder() {
    }
    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object first, Object second) {
        return LiveFragmentPresenter.addIntegers(((Integer) first), ((Integer) second));
    }
}
