/*
 * Defers a showDrawee call. The task captures a MainTabIconImageView$1 and one SimpleDraweeView
 * when it is created. When run executes, whether posted or run directly, it hands that same drawee
 * to the owner.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class MainTabIconDraweeTaskD implements Runnable {

    private final MainTabIconImageView$1 owner;
    private final SimpleDraweeView drawee;

    private MainTabIconDraweeTaskD(MainTabIconImageView$1 owner, SimpleDraweeView drawee) {
        this.owner = owner;
        this.drawee = drawee;
    }

    /**
     * Both references are fixed at creation, so running the task again repeats showDrawee on the
     * same drawee. A different drawee needs a new task.
     */
    public static Runnable create(MainTabIconImageView$1 owner, SimpleDraweeView drawee) {
        return new MainTabIconDraweeTaskD(owner, drawee);
    }

    private static Runnable newInstance(MainTabIconImageView$1 owner, SimpleDraweeView drawee) {
        return new MainTabIconDraweeTaskD(owner, drawee);
    }

    @Override
    public void run() {
        owner.showDrawee(drawee);
    }
}
