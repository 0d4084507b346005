/*
 * Dialog click listener tied to one GroupCessionPresenter.Item. A click passes that item, the
 * dialog and the pressed button index to the presenter's transferOwnership, so each item needs its
 * own listener instance.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class ItemClickListener implements DialogInterface.OnClickListener {
    private final GroupCessionPresenter presenter;
    private final GroupCessionPresenter.Item item;

    private ItemClickListener(GroupCessionPresenter presenter, GroupCessionPresenter.Item item){
        this.presenter=presenter;
        this.item=item;
    }

    public static DialogInterface.OnClickListener create(GroupCessionPresenter presenter, GroupCessionPresenter.Item item) {
        return new ItemClickListener(presenter,item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.transferOwnership(item,dialog,which);
    }
}
