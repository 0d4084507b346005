/*
 * Declares what an account screen must provide on top of BaseView. One accessor returns an
 * Activity. The other methods take account data (UserAccount, Currency lists, UserPrivilege lists,
 * UserGrade lists and PayConfig lists) and return nothing.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;

import com.lorrarex.kratos.data.api.response.Currency;
import com.lorrarex.kratos.data.api.response.PayConfig;
import com.lorrarex.kratos.data.api.response.UserAccount;
import com.lorrarex.kratos.data.api.response.UserGrade;
import com.lorrarex.kratos.data.api.response.UserPrivilege;

import java.util.List;

public interface AccountView extends BaseView {
    Activity getActivity2();

    void showAccount(UserAccount account);

    /**
     * firstLimit is an int passed beside the Currency list, and the contract puts no range on it.
     */
    void showCurrencies(List<Currency> currencies, int firstLimit);

    void updateAccount(UserAccount account);

    void showPrivileges(List<UserPrivilege> privileges);

    /**
     * userGradeAvailable is a flag passed alongside the grade list.
     */
    void showGrades(List<UserGrade> grades, boolean userGradeAvailable);

    void showPayConfigs(List<PayConfig> payConfigs);

    void hideLoading();
}
