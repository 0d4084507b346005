/*
 * Four background variants, with no fields or behaviour of their own.
 */
package com.lorrarex.kratos.util;

public enum BackgroundType {
    TOP,
    CENTER,
    BOTTOM,
    CIRCLE,
}
