/*
 * Event carrying a theme id as a boxed Integer, so it may hold null.
 */
package com.lorrarex.kratos.event;

public class UpdateShowThemeSussEvent {

    private final Integer themeId;

    public UpdateShowThemeSussEvent(Integer themeId) {
        this.themeId = themeId;
    }

    public Integer getThemeId() {
        return themeId;
    }
}
