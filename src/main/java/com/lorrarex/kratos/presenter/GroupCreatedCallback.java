/*
 * Success callback that keeps the submitted text and, on success, casts the result to
 * CreateGroupResult and passes both to SettingItemEditPresenter.onGroupCreatedWithName.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.CreateGroupResult;

final class GroupCreatedCallback implements SuccessCallback {

    /**
     * Text the user entered, kept so the presenter can publish it in its change event once the
     * request succeeds.
     */
    private final String text;
    private final SettingItemEditPresenter presenter;

    private GroupCreatedCallback(SettingItemEditPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static SuccessCallback of(SettingItemEditPresenter presenter, String text) {
        return new GroupCreatedCallback(presenter, text);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.onGroupCreatedWithName(text, (CreateGroupResult) data);
    }
}
