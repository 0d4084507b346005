/*
 * Finds the icon, name and split-line views of a ClientMenuItemView in its source and assigns them
 * to the view's fields; unbind later nulls those fields and drops the target, so unbind can
 * succeed only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClientMenuItemViewBinding<T extends ClientMenuItemView> implements Unbinder {
    protected T target;

    public ClientMenuItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.imgAvatar = finder.findRequiredViewAsType(source, R.id.menu_icon, "field 'imgAvatar'", SimpleDraweeView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.menu_name, "field 'name'", KratosTextView.class);
        target.splitLine = finder.findRequiredViewAsType(source, R.id.linear_split_line, "field 'splitLine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgAvatar = null;
        target.name = null;
        target.splitLine = null;

        this.target = null;
    }
}
