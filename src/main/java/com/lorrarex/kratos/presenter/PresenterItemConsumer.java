package com.lorrarex.kratos.presenter;

/**
 * Consumer bound to one presenter instance; it keeps that presenter reachable for as long as the
 * consumer itself is held.
 */
final class PresenterItemConsumer implements com.a.a.a.d {
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterItemConsumer(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.d create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterItemConsumer(presenter);
    }

    private static com.a.a.a.d newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterItemConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        this.presenter.acceptItem((SoundEffectManageFragmentPresenter.Item) value);
    }
}
