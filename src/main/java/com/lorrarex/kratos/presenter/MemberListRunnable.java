/*
 * Defers a call of the presenter's setItems with a list captured at creation, so the call can be
 * scheduled as a plain Runnable.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class MemberListRunnable implements Runnable {

    private final SelectGroupManagerPresenter presenter;
    /**
     * Held by reference, so changes made to the list before run executes are seen by setItems.
     */
    private final List itemList;

    private MemberListRunnable(SelectGroupManagerPresenter presenter,
                               List itemList) {
        this.presenter = presenter;
        this.itemList = itemList;
    }

    public static Runnable create(SelectGroupManagerPresenter presenter, List itemList) {
        return new MemberListRunnable(presenter, itemList);
    }

    @Override
    public void run() {
        presenter.setItems(itemList);
    }
}
