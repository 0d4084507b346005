/*
 * Contract for a splash screen that receives a SplashResponse and an on/off flag; it exposes no
 * Context.
 */
package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.data.api.response.SplashResponse;

public interface SplashView extends BaseView {
    void showSplash(SplashResponse response);

    void setSplashEnabled(boolean splashIsOn);
}
