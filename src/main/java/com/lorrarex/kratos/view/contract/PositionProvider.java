/*
 * Stand-alone interface that does not extend BaseView; its one member returns an int position.
 */
package com.lorrarex.kratos.view.contract;

public interface PositionProvider {
    int getPosition();
}
