/*
 * Success callback that keeps the submitted text and, on success, casts the result to
 * CreateGroupResult and hands both to SettingItemEditPresenter.onGroupDescriptionUpdated.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupDescriptionCallback implements SuccessCallback {

    /**
     * Text the user entered, forwarded unchanged so the presenter can post it with event type 2.
     */
    private final String text;
    private final SettingItemEditPresenter presenter;

    private GroupDescriptionCallback(SettingItemEditPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter, String text) {
        return new GroupDescriptionCallback(presenter, text);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onGroupDescriptionUpdated(text, (CreateGroupResult) data);
    }
}
