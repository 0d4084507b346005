/*
 * Declares the view side of an account-level screen. A presenter can read the hosting Activity
 * through it and push account data, level-up responses and experience values into the view.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;

import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.socket.response.UserLevelUpgradeResponse;

public interface AccountLevelView extends BaseView {
    Activity getAccountActivity();

    void showAccount(UserAccount userAccount);

    void showLevelUp(UserLevelUpgradeResponse responseBean);

    void showLevel(int experience);
}
