/*
 * Immutable event wrapping a theme purchase response from the non-socket response package, handed
 * back unchanged by its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.BuyThemeResponse;

public class BuyThemeEvent {
    private final BuyThemeResponse buyThemeResponse;

    public BuyThemeEvent(BuyThemeResponse buyThemeResponse) {
        this.buyThemeResponse = buyThemeResponse;
    }

    public BuyThemeResponse getBuyThemeResponse() {
        return buyThemeResponse;
    }
}
