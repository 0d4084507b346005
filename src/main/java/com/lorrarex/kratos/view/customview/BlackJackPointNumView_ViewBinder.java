/*
 * Binds a BlackJackPointNumView by returning a BlackJackPointNumViewBinder made from the received
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlackJackPointNumView_ViewBinder implements ViewBinder<BlackJackPointNumView> {
    @Override
    public Unbinder bind(Finder finder, BlackJackPointNumView target, Object source) {
        return new BlackJackPointNumViewBinder<>(target, finder, source);
    }
}
