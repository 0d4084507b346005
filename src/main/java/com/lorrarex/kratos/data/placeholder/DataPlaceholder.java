/*
 * Empty class with no fields or methods.
 */
package com.lorrarex.kratos.data.placeholder;

public class DataPlaceholder {
}
