/*
 * Wraps a SimpleDraweeView in a Runnable so that running it later passes that same view to
 * ApngIcon.clearOnEmpty, which lets the call be posted as a task.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class DraweeViewRefreshTask implements Runnable {
    private final SimpleDraweeView imageView;

    private DraweeViewRefreshTask(SimpleDraweeView imageView) {
        this.imageView = imageView;
    }

    public static Runnable create(SimpleDraweeView imageView) {
        return new DraweeViewRefreshTask(imageView);
    }

    @Override
    public void run() {
        ApngIcon.clearOnEmpty(imageView);
    }
}
