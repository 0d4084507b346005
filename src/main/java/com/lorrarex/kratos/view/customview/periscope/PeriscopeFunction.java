/*
 * Adapts a PeriscopeLayout to the com.annimon.stream Function type, so a stream of integers can be
 * mapped through the layout's preset method; apply casts each element to Integer and returns what
 * preset gives back.
 */
package com.lorrarex.kratos.view.customview.periscope;

final class PeriscopeFunction implements com.annimon.stream.function.Function {

    private final PeriscopeLayout layout;

    private PeriscopeFunction(PeriscopeLayout layout) {
        this.layout = layout;
    }

    public static com.annimon.stream.function.Function create(PeriscopeLayout layout) {
        return new PeriscopeFunction(layout);
    }

    private static com.annimon.stream.function.Function newInstance(PeriscopeLayout layout) {
        return new PeriscopeFunction(layout);
    }

    @Override
    public Object apply(Object o) {
        // An argument that is not an Integer fails the cast with ClassCastException.
        return layout.preset((Integer) o);
    }
}
