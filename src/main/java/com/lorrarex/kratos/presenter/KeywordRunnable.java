/*
 * Defers a call of the static SelectGroupManagerPresenter.applyManagerLevels with a fixed keyword
 * until run; no presenter instance is held.
 */
package com.lorrarex.kratos.presenter;

final class KeywordRunnable implements Runnable {

    private final String keyword;

    private KeywordRunnable(String keyword) {
        this.keyword = keyword;
    }

    public static Runnable create(String keyword) {
        return new KeywordRunnable(keyword);
    }

    @Override
    public void run() {
        SelectGroupManagerPresenter.applyManagerLevels(keyword);
    }
}
