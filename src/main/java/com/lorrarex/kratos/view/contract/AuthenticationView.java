/*
 * Contract for an authentication form view. A presenter drives its loading, error and enabled
 * states, reports each upload result with its photo type and file path, and can reach the view's
 * Fragment, Activity and Context.
 */
package com.lorrarex.kratos.view.contract;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;

public interface AuthenticationView extends BaseView {
    void showAuthLoading();

    /**
     * UploadPhotoType is a type nested in the presenter, so this contract depends on the presenter
     * package.
     */
    void showUploadResult(NormalAuthenticationFragmentPresenter.UploadPhotoType type, String filePath);

    void setAuthEnabled(boolean flag);

    void hideAuthLoading();

    void showAuthError();

    void hideAuthError();

    void clearAuthForm();

    Fragment getAuthFragment();

    Activity getActivity();

    Context getContext();

    void submitAuth();
}
