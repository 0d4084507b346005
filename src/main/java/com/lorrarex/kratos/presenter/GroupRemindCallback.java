/*
 * Success callback that keeps the submitted text and, on success, casts the result to
 * CreateGroupResult and hands both to SettingItemEditPresenter.onGroupRemindUpdated.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupRemindCallback implements SuccessCallback {

    /**
     * Text the user entered, forwarded unchanged so the presenter can post it with event type 2.
     */
    private final String text;
    private final SettingItemEditPresenter presenter;

    private GroupRemindCallback(SettingItemEditPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter, String text) {
        return new GroupRemindCallback(presenter, text);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onGroupRemindUpdated(text, (CreateGroupResult) data);
    }
}
