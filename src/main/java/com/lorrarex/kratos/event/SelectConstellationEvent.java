/*
 * Carries one ConstellationSettingPresenter.Item, the nested item type of that presenter; the
 * field is set only by the constructor.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;

public class SelectConstellationEvent {
    private ConstellationSettingPresenter.Item item;

    public SelectConstellationEvent(ConstellationSettingPresenter.Item item) {
        this.item = item;
    }

    public ConstellationSettingPresenter.Item getItem() {
        return item;
    }
}
