package com.lorrarex.kratos.presenter;

/**
 * Adapter that hands each element to markSelectedIfSame against the fixed item; the element must
 * be an ExploreChannelPresenter.Item or the cast throws.
 */
final class ExploreItemAction implements com.a.a.a.d {
    private final ExploreChannelPresenter.Item item;

    private ExploreItemAction(ExploreChannelPresenter.Item item) {
        this.item=item;
    }

    public static com.a.a.a.d of(ExploreChannelPresenter.Item item) {
        return new ExploreItemAction(item);
    }

    private static com.a.a.a.d create(ExploreChannelPresenter.Item item) {
        return new ExploreItemAction(item);
    }

    @Override
    public void accept(Object object) {
        ExploreChannelPresenter.markSelectedIfSame(this.item, (ExploreChannelPresenter.Item) object);
    }
}
