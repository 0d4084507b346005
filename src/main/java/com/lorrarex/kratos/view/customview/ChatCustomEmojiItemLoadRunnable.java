/*
 * Packages a call to ChatCustomEmojiItemView.loadEmojiImage as a Runnable. The emoji url,
 * thumbnail url, local name, target image view, file and force-reload flag are fixed at creation
 * and passed unchanged when run executes.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

final class ChatCustomEmojiItemLoadRunnable implements Runnable {
    private final ChatCustomEmojiItemView view;
    private final String url;
    private final String thumbnailUrl;
    private final String localName;
    private final SimpleDraweeView imageView;
    private final File file;
    /**
     * Passed through as is; its meaning is decided inside loadEmojiImage.
     */
    private final boolean forceReload;

    private ChatCustomEmojiItemLoadRunnable(ChatCustomEmojiItemView view, String url, String thumbnailUrl, String localName, SimpleDraweeView imageView, File file, boolean forceReload) {
        this.view = view;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.localName = localName;
        this.imageView = imageView;
        this.file = file;
        this.forceReload = forceReload;
    }

    public static Runnable create(ChatCustomEmojiItemView view, String url, String thumbnailUrl, String localName, SimpleDraweeView imageView, File file, boolean forceReload) {
        return new ChatCustomEmojiItemLoadRunnable(view, url, thumbnailUrl, localName, imageView, file, forceReload);
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this Runnable, since nothing here switches threads.
        view.loadEmojiImage(url, thumbnailUrl, localName, imageView, file, forceReload);
    }
}
