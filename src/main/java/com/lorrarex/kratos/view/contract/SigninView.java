/*
 * Contract for a sign-in screen. It receives the boxes, a day status and, per box type, the
 * treasures both as SignBoxTreasure objects and as a JSON string, with loading and enabled
 * toggles.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.SignBoxTreasure;
import com.lorrarex.kratos.data.api.response.SigninBox;

import java.util.List;

public interface SigninView extends BaseView {
    void showSigninLoading();

    void showSigninDays(int status);

    void showSigninTreasures(int boxType, List<SignBoxTreasure> treasures, String json);

    void showSigninBoxes(List<SigninBox> list);

    void setSigninEnabled(boolean enabled);

    void hideSigninLoading();

    Context getContext();
}
