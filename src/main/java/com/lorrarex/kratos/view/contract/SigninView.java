package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.SignBoxTreasure;
import com.lorrarex.kratos.data.api.response.SigninBox;

import java.util.List;

/**
 * View contract for sign-in: days, treasures and boxes.
 */
public interface SigninView extends BaseView {
    void showSigninLoading();

    void showSigninDays(int arg0);

    void showSigninTreasures(int arg0, List<SignBoxTreasure> arg1, String arg2);

    void showSigninBoxes(List<SigninBox> arg0);

    void setSigninEnabled(boolean arg0);

    void hideSigninLoading();

    Context getContext();
}
