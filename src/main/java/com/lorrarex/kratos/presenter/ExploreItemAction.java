/*
 * Stream consumer that pairs each ExploreChannelPresenter.Item with one reference item fixed at
 * construction, leaving the comparison and any marking to
 * ExploreChannelPresenter.markSelectedIfSame.
 */
package com.lorrarex.kratos.presenter;

final class ExploreItemAction implements com.annimon.stream.function.Consumer {
    /**
     * The reference item that every element is passed alongside.
     */
    private final ExploreChannelPresenter.Item item;

    private ExploreItemAction(ExploreChannelPresenter.Item item) {
        this.item=item;
    }

    public static com.annimon.stream.function.Consumer of(ExploreChannelPresenter.Item item) {
        return new ExploreItemAction(item);
    }

    private static com.annimon.stream.function.Consumer create(ExploreChannelPresenter.Item item) {
        return new ExploreItemAction(item);
    }

    @Override
    public void accept(Object object) {
        ExploreChannelPresenter.markSelectedIfSame(this.item, (ExploreChannelPresenter.Item) object);
    }
}
