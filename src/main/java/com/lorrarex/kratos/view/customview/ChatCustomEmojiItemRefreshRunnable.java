/*
 * Wraps the static ChatCustomEmojiItemView.clearImage as a Runnable bound to one SimpleDraweeView.
 * Clearing that image can then be scheduled and run later with no further arguments.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class ChatCustomEmojiItemRefreshRunnable implements Runnable {
    private final SimpleDraweeView imageView;

    private ChatCustomEmojiItemRefreshRunnable(SimpleDraweeView imageView) {
        this.imageView = imageView;
    }

    public static Runnable create(SimpleDraweeView imageView) {
        return new ChatCustomEmojiItemRefreshRunnable(imageView);
    }

    @Override
    public void run() {
        ChatCustomEmojiItemView.clearImage(imageView);
    }
}
