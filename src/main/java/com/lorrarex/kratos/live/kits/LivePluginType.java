/*
 * Lists the optional features a kit reports through isPluginSupported.
 */
package com.lorrarex.kratos.live.kits;

public enum LivePluginType {
    VOIP,
    REVERB,
    CUT_SCREEN_SHOT,
    MIRROR,
    MIX_MUSIC
}
