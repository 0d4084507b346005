/*
 * Holds one SimpleDraweeView and, when run, passes it to the static
 * CustomUserOperationDialog.Builder.hide, so the hide step can be handed over as a plain Runnable.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.facebook.drawee.view.SimpleDraweeView;

//此类用于持有SimpleDraweeView 对象
 final class DraweeHideRunnable implements Runnable {
    private final SimpleDraweeView view;

    private DraweeHideRunnable(SimpleDraweeView view) {
        this.view = view;
    }

    public static Runnable create(SimpleDraweeView view) {
        return new DraweeHideRunnable(view);
    }

    @Override
    public void run() {
        CustomUserOperationDialog.Builder.hide(view);
    }
}
