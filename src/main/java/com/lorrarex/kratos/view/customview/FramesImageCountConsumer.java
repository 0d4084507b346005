/*
 * Stream Consumer that casts each value to Integer and passes it to showFrameFromMessage on the
 * captured FramesImageView. A non-Integer value throws ClassCastException.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

final class FramesImageCountConsumer implements Consumer {
    private final FramesImageView view;

    private FramesImageCountConsumer(FramesImageView view) {
        this.view = view;
    }

    public static Consumer create(FramesImageView view) {
        return new FramesImageCountConsumer(view);
    }

    @Override
    public void accept(Object value) {
        view.showFrameFromMessage((Integer) value);
    }
}
