/*
 * Defers a call of the presenter's arrangeMembers with a map captured at creation, so that step
 * can be scheduled as a plain Runnable.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MemberMapRunnable implements Runnable {

    private final SelectGroupManagerPresenter presenter;
    /**
     * Held by reference and handed to arrangeMembers as is when run executes.
     */
    private final Map map;

    private MemberMapRunnable(SelectGroupManagerPresenter presenter,
                              Map map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static Runnable create(SelectGroupManagerPresenter presenter, Map map) {
        return new MemberMapRunnable(presenter, map);
    }

    @Override
    public void run() {
        presenter.arrangeMembers(map);
    }
}
