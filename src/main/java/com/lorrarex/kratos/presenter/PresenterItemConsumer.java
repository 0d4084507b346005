/*
 * Consumer bound to one SoundEffectManageFragmentPresenter that hands each stream element, cast to
 * Item, to that presenter's acceptItem.
 */
package com.lorrarex.kratos.presenter;

final class PresenterItemConsumer implements com.annimon.stream.function.Consumer {
    /**
     * Fixed at construction, and each create call builds a new consumer tied to the presenter
     * passed in.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterItemConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterItemConsumer(presenter);
    }

    private static com.annimon.stream.function.Consumer newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterItemConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // An element that is not an Item throws ClassCastException before acceptItem runs.
        this.presenter.acceptItem((SoundEffectManageFragmentPresenter.Item) value);
    }
}
