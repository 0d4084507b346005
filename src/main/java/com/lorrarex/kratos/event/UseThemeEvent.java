/*
 * Event carrying a UseThemeResponse, fixed at construction and read through its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.UseThemeResponse;

public class UseThemeEvent {
    private final UseThemeResponse useThemeResponse;

    public UseThemeEvent(UseThemeResponse useThemeResponse) {
        this.useThemeResponse = useThemeResponse;
    }

    public UseThemeResponse getUseThemeResponse() {
        return useThemeResponse;
    }
}
