/*
 * Names three kinds of source: resources, assets and files.
 */
package com.lorrarex.kratos.game;

public enum SourceType {
    RES,
    ASSETS,
    FILE
}
