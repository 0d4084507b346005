/*
 * Holds a presenter and a keyword so that a later run call applies filterMembers with that exact
 * keyword. This lets the filter be scheduled as a plain Runnable.
 */
package com.lorrarex.kratos.presenter;

final class GroupNameRunnable implements Runnable {

    private final SelectGroupManagerPresenter presenter;
    /**
     * Stored exactly as given; no trimming or null check happens here.
     */
    private final String keyword;

    private GroupNameRunnable(SelectGroupManagerPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    public static Runnable create(SelectGroupManagerPresenter presenter, String keyword) {
        return new GroupNameRunnable(presenter, keyword);
    }

    @Override
    public void run() {
        presenter.filterMembers(keyword);
    }
}
