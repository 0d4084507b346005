/*
 * Defers a call of the presenter's showItems with a list captured at creation, so that step can be
 * posted or scheduled as a plain Runnable.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class MemberSortRunnable implements Runnable {

    private final SelectGroupManagerPresenter presenter;
    /**
     * Held by reference, so showItems receives the list as it stands when run executes.
     */
    private final List itemList;

    private MemberSortRunnable(SelectGroupManagerPresenter presenter,
                               List itemList) {
        this.presenter = presenter;
        this.itemList = itemList;
    }

    public static Runnable create(SelectGroupManagerPresenter presenter, List itemList) {
        return new MemberSortRunnable(presenter, itemList);
    }

    @Override
    public void run() {
        presenter.showItems(itemList);
    }
}
