/*
 * Butterknife ViewBinder for RefreshHeader. bind passes the finder, target and source to
 * createUnbinder, which returns a RefreshHeaderUnbinder that performs the view lookups and can
 * later clear them.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefreshHeader_ViewBinder implements ViewBinder<RefreshHeader> {
    @Override
    public Unbinder bind(Finder finder, RefreshHeader target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(Finder finder, RefreshHeader header, Object source) {
        return new RefreshHeaderUnbinder<RefreshHeader>(header, finder, source);
    }
}
