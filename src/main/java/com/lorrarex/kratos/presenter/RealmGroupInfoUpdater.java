/*
 * Runnable that carries a presenter and the new group info text and, when run, calls
 * saveGroupInfoToRealm; postGroupInfoUpdate submits it to TaskRunner.execute.
 */
package com.lorrarex.kratos.presenter;

final class RealmGroupInfoUpdater implements Runnable {

    /**
     * The edited info text that will be written to the cached group.
     */
    private final String text;
    private final SettingItemEditPresenter presenter;

    private RealmGroupInfoUpdater(SettingItemEditPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static Runnable of(SettingItemEditPresenter presenter, String text) {
        return new RealmGroupInfoUpdater(presenter, text);
    }

    @Override
    public void run() {
        presenter.saveGroupInfoToRealm(text);
    }
}
