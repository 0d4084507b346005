/*
 * Stream Consumer that clears the selected flag on each recommendation item it is handed. It holds
 * no fields, so one shared instance serves every call.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.fragment.RecommendFragment;

final class ClearSelectionConsumer implements com.annimon.stream.function.Consumer {
    private static final ClearSelectionConsumer INSTANCE = new ClearSelectionConsumer();

    private ClearSelectionConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        RecommendPresenter.unselectItem((RecommendFragment.RecommendItem) o);
    }
}
