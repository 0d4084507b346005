/*
 * Success callback that keeps the submitted text and, on success, casts the result to
 * CreateGroupResult and passes both to SettingItemEditPresenter.onGroupNameUpdated.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupNameCallback implements SuccessCallback {

    /**
     * Text the user entered, forwarded so the presenter can post it with event type 1.
     */
    private final String text;
    private final SettingItemEditPresenter presenter;

    private GroupNameCallback(SettingItemEditPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter, String text) {
        return new GroupNameCallback(presenter, text);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onGroupNameUpdated(text, (CreateGroupResult) data);
    }
}
