/*
 * Packages a call to ChatCustomEmojiItemView.playDownloadedEmoji as a Runnable, fixing the url,
 * target image view, file and force-reload flag at creation.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

final class ChatCustomEmojiItemShowRunnable implements Runnable {
    private final ChatCustomEmojiItemView view;
    private final String url;
    private final SimpleDraweeView imageView;
    private final File file;
    private final boolean forceReload;

    private ChatCustomEmojiItemShowRunnable(ChatCustomEmojiItemView view, String url, SimpleDraweeView imageView, File file, boolean forceReload) {
        this.view = view;
        this.url = url;
        this.imageView = imageView;
        this.file = file;
        this.forceReload = forceReload;
    }

    public static Runnable create(ChatCustomEmojiItemView view, String url, SimpleDraweeView imageView, File file, boolean forceReload) {
        return new ChatCustomEmojiItemShowRunnable(view, url, imageView, file, forceReload);
    }

    @Override
    public void run() {
        // ChatCustomEmojiItemLoadRunnable also passes a thumbnail url and local name; this one
        // passes only the four values playDownloadedEmoji takes.
        view.playDownloadedEmoji(url, imageView, file, forceReload);
    }
}
