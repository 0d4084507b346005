/*
 * Empty marker interface that each view contract in this package extends.
 */
package com.lorrarex.kratos.view.contract;

public interface BaseView {
}
