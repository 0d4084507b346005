/*
 * Captures a list and an index so that the presenter's onAssistantDismiss can be run later, as a
 * Runnable, with exactly those arguments.
 */
package com.lorrarex.kratos.presenter;

import java.util.ArrayList;

/**
 * @see LiveFragmentPresenter#onAssistantDismiss(ArrayList, int)
 */
final class ListIndexRunnable implements Runnable {

    private final LiveFragmentPresenter presenter;
    /**
     * The list is stored by reference, not copied, so any change made to it before run is what the
     * presenter sees.
     */
    private final ArrayList list;
    private final int index;

    private ListIndexRunnable(LiveFragmentPresenter presenter, ArrayList list, int index) {
        this.presenter = presenter;
        this.list = list;
        this.index = index;
    }

    public static Runnable create(LiveFragmentPresenter presenter, ArrayList list, int index) {
        return new ListIndexRunnable(presenter, list, index);
    }

    @Override
    public void run() {
        presenter.onAssistantDismiss(list, index);

    }
}
