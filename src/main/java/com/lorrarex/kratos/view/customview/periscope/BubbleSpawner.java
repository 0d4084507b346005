/*
 * Wraps a BoomPeriscopeLayout in a Runnable whose run calls the layout's addBubble, so adding a
 * bubble can be passed wherever a Runnable is accepted.
 */
package com.lorrarex.kratos.view.customview.periscope;

final class BubbleSpawner implements Runnable {

    private final BoomPeriscopeLayout layout;

    private BubbleSpawner(BoomPeriscopeLayout layout) {
        this.layout = layout;
    }

    public static Runnable create(BoomPeriscopeLayout layout) {
        return new BubbleSpawner(layout);
    }

    private static Runnable newInstance(BoomPeriscopeLayout layout) {
        return new BubbleSpawner(layout);
    }

    @Override
    public void run() {
        layout.addBubble();
    }
}
