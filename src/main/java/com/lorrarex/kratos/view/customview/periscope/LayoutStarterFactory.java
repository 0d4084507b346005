/*
 * A single shared stream Consumer that casts each element to BoomPeriscopeLayout and passes it to
 * BoomGroupPeriscopeLayout.startLayout; elements of any other type throw ClassCastException.
 */
package com.lorrarex.kratos.view.customview.periscope;

final class LayoutStarterFactory implements com.annimon.stream.function.Consumer {

    private static final LayoutStarterFactory INSTANCE = new LayoutStarterFactory();

    private LayoutStarterFactory() {

    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        BoomGroupPeriscopeLayout.startLayout((BoomPeriscopeLayout) o);
    }
}
