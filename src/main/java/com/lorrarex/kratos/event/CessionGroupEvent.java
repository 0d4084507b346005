/*
 * Immutable event carrying the presenter item chosen for a group transfer, passed on unchanged to
 * receivers.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.presenter.GroupCessionPresenter;

/**
 * 公会转让事件
 */

public class CessionGroupEvent {
    private final GroupCessionPresenter.Item item;

    public CessionGroupEvent(GroupCessionPresenter.Item item) {
        this.item = item;
    }

    public GroupCessionPresenter.Item getItem() {
        return item;
    }
}
