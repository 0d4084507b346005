/*
 * Declares the Handsel screen contract over BaseView. A HandselCount and a list of HandselUser
 * arrive separately, the list with an isRefreshMode flag, and there are show and hide loading
 * calls plus a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.HandselCount;
import com.lorrarex.kratos.data.api.response.HandselUser;

import java.util.List;

public interface HandselView extends BaseView {
    void showHandselCount(HandselCount count);

    void showHandselUsers(List<HandselUser> allUsers, boolean isRefreshMode);

    void showHandselLoading();

    void hideHandselLoading();

    Context getContext();
}
