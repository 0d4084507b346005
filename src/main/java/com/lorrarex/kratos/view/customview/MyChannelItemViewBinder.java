/*
 * Fills five view fields of a MyChannelItemView from a Butter Knife Finder, and unbind nulls them.
 * Three text fields are cast to NormalTypeFaceTextView, the arrow to ImageView, and the divider
 * stays a plain View.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class MyChannelItemViewBinder<T extends MyChannelItemView> implements Unbinder {

    protected T target;

    /**
     * Each findRequiredViewAsType call throws if its id is absent or the view has another class. A
     * failure leaves the fields after that point unset.
     */
    public MyChannelItemViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        this.target.textviewNearby = finder.findRequiredViewAsType(source, R.id.textview_nearby, "field 'textviewNearby'", NormalTypeFaceTextView.class);
        this.target.textviewNearbyHint = finder.findRequiredViewAsType(source, R.id.textview_nearby_hint, "field 'textviewNearbyHint'", NormalTypeFaceTextView.class);
        this.target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", NormalTypeFaceTextView.class);
        this.target.arrowIcon = finder.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
        // The divider is found without a type, so any View with that id is accepted.
        this.target.spitLine = finder.findRequiredView(source, R.id.spit_line, "field 'spitLine'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binder must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the item view's references to its children.
        target.textviewNearby = null;
        target.textviewNearbyHint = null;
        target.nameView = null;
        target.arrowIcon = null;
        target.spitLine = null;

        // Clearing target last is what lets the null check above catch repeated calls.
        this.target = null;
    }
}
