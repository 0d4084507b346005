/*
 * Stream consumer that passes each element to DiceBetHistoryFragmentPresenter.handleHistoryKey.
 * The cast requires every element to be a String or null; any other type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

final class DiceBetHistoryConsumer implements com.annimon.stream.function.Consumer {

    private final DiceBetHistoryFragmentPresenter presenter;

    private DiceBetHistoryConsumer(DiceBetHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /** Lambda factory */
    public static com.annimon.stream.function.Consumer create(DiceBetHistoryFragmentPresenter presenter) {
        return new DiceBetHistoryConsumer(presenter);
    }

    @Override public void accept(final Object history) {
        presenter.handleHistoryKey((String) history);
    }

}
