/*
 * Runnable that calls reloadProps on the ChatDetailPresenter given at construction; it carries no
 * data of its own, so it only defers that call to whenever run executes.
 */
package com.lorrarex.kratos.presenter;

final class PropsReloadTask implements Runnable {

    private final ChatDetailPresenter presenter;

    private PropsReloadTask(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(ChatDetailPresenter presenter) {
        return new PropsReloadTask(
            presenter
        );
    }

    private static Runnable create(ChatDetailPresenter presenter) {
        return new PropsReloadTask(
            presenter
        );
    }

    @Override
    public void run() {
        presenter.reloadProps();
    }
}
