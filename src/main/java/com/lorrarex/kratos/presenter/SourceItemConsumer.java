/*
 * Consumer holding one Item; for each Item it receives, it calls the static applyToItem with the
 * held item first and the received one second.
 */
package com.lorrarex.kratos.presenter;

final class SourceItemConsumer implements com.annimon.stream.function.Consumer {
    /**
     * Stays the same for every accept call on this instance, so the same item pairs with every
     * streamed element.
     */
    private final SoundEffectManageFragmentPresenter.Item item;

    private SourceItemConsumer(SoundEffectManageFragmentPresenter.Item item) {
        this.item = item;
    }

    public static com.annimon.stream.function.Consumer create(SoundEffectManageFragmentPresenter.Item item) {
        return new SourceItemConsumer(item);
    }

    private static com.annimon.stream.function.Consumer newInstance(SoundEffectManageFragmentPresenter.Item item) {
        return new SourceItemConsumer(item);
    }

    @Override
    public void accept(Object value) {
        // Received values that are not Item instances throw ClassCastException.
        SoundEffectManageFragmentPresenter.applyToItem(this.item, (SoundEffectManageFragmentPresenter.Item) value);
    }
}
