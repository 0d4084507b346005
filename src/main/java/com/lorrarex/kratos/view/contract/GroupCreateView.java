/*
 * View contract for creating a group from contacts. It receives contact items with a notify flag,
 * a selected count out of a total, and the button state from loaded and canCreate. It also
 * receives the creating, success and error outcomes.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.presenter.ChatGroupCreatePresenter;

import java.util.List;

public interface GroupCreateView extends BaseView {

    Context getContext();

    void showContacts(List<ChatGroupCreatePresenter.Item> items, boolean notify);

    void setSelectedCount(int count, int total);

    void setButtonState(boolean loaded, boolean canCreate);

    void dismissDialog();

    void showCreating();

    void onCreateSuccess();

    void hideLoading();

    void showError(String message);
}
