package com.lorrarex.kratos.presenter;

/**
 * Runnable that asks the bound presenter to reload props. It carries no data besides the presenter
 * reference.
 */
final class PresenterRefreshTask2 implements Runnable {

    private final ChatDetailPresenter presenter;

    private PresenterRefreshTask2(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(ChatDetailPresenter presenter) {
        return new PresenterRefreshTask2(
            presenter
        );
    }

    private static Runnable create(ChatDetailPresenter presenter) {
        return new PresenterRefreshTask2(
            presenter
        );
    }

    @Override
    public void run() {
        // The presenter is captured when the task is built, so the call runs even if the view has
        // gone.
        presenter.reloadProps();
    }
}
