/*
 * An enum with no constants, so it has no values to use.
 */
package com.lorrarex.kratos.util;

public enum MaketType {
    ;
}
