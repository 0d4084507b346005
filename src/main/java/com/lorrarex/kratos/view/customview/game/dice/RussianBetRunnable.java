/*
 * Wraps a RussianBetDialog in a Runnable whose run calls scrollToTop on it. This lets the scroll
 * be deferred until the Runnable is executed.
 */
package com.lorrarex.kratos.view.customview.game.dice;

final class RussianBetRunnable implements Runnable {
    private final RussianBetDialog dialog;

    private RussianBetRunnable(RussianBetDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void run()
    {
      dialog.scrollToTop() ;
    }

    public static Runnable create(RussianBetDialog dialog) {
        return new RussianBetRunnable(dialog);
    }

    private static Runnable newInstance(RussianBetDialog dialog) {
        return new RussianBetRunnable(dialog);
    }
}
