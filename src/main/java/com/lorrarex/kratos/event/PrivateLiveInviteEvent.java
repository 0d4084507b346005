/*
 * Holds the selected items as the very List passed in, not a copy, so adding to or removing from
 * that list later changes what getSelectItems returns.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import java.util.List;

/**
 * 私有化直播的邀请Event
 */

public class PrivateLiveInviteEvent {
    private final List<PrivateLiveSettingPresenter.Item> selectItems;

    public PrivateLiveInviteEvent(List<PrivateLiveSettingPresenter.Item> selectItems) {
        this.selectItems = selectItems;
    }

    public List<PrivateLiveSettingPresenter.Item> getSelectItems() {
        return selectItems;
    }
}
