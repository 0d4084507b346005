/*
 * Wraps a KtvLyricsFragment as a Runnable whose run calls focusSearchInput, so the focus step can
 * be handed to anything that runs a Runnable; create returns a new task on each call.
 */
package com.lorrarex.kratos.view.fragment;

final class KtvLyricsFragmentTask implements Runnable {
    private final KtvLyricsFragment fragment;

    private KtvLyricsFragmentTask(KtvLyricsFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentTask(fragment);
    }

    private static Runnable obtain(KtvLyricsFragment fragment) {
        return new KtvLyricsFragmentTask(fragment);
    }

    @Override
    public void run() {
        fragment.focusSearchInput();
    }
}
