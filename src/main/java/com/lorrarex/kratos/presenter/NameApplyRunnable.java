/*
 * Runnable that stores a presenter and a name and, when run, calls search with that name, so the
 * search happens on whatever thread executes it.
 */
package com.lorrarex.kratos.presenter;

final class NameApplyRunnable implements Runnable{

    private final GroupCessionPresenter presenter;
    private final String name;

    private NameApplyRunnable(GroupCessionPresenter presenter, String name){
        this.presenter=presenter;
        this.name=name;
    }

    public static Runnable create(GroupCessionPresenter presenter, String name) {
        return new NameApplyRunnable(presenter,name);
    }

    @Override
    public void run() {
        presenter.search(name);
    }
}
