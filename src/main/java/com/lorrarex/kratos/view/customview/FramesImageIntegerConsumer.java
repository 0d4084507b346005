/*
 * Stream Consumer that casts each value to Integer and hands it to showFrameFromTask on the
 * captured FramesImageView. Compare the count consumer, which calls showFrameFromMessage.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.Consumer;

final class FramesImageIntegerConsumer implements Consumer {
    private final FramesImageView view;

    private FramesImageIntegerConsumer(FramesImageView view) {
        this.view = view;
    }

    public static Consumer create(FramesImageView view) {
        return new FramesImageIntegerConsumer(view);
    }

    @Override
    public void accept(Object value) {
        view.showFrameFromTask((Integer) value);
    }
}
