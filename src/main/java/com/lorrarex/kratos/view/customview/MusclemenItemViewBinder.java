/*
 * Fills six view fields of a MusclemenItemView from a Butter Knife Finder, and unbind nulls them.
 * The avatar, the three text views and the container are looked up by id and cast to their
 * declared classes, while the divider stays a plain View.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MusclemenItemViewBinder<T extends MusclemenItemView> implements Unbinder {

    protected T target;

    /**
     * findRequiredViewAsType both finds and casts each view. A missing id, or a view whose class
     * does not match, throws here, and fields later in the list stay unset.
     */
    public MusclemenItemViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        this.target.itemIcon = finder.findRequiredViewAsType(source, R.id.avatars_image_view, "field 'itemIcon'", SimpleDraweeView.class);
        this.target.itemTitleHeader = finder.findRequiredViewAsType(source, R.id.name, "field 'itemTitleHeader'", NormalTypeFaceTextView.class);
        this.target.itemDetail = finder.findRequiredViewAsType(source, R.id.last_message, "field 'itemDetail'", NormalTypeFaceTextView.class);
        this.target.tvDelete = finder.findRequiredViewAsType(source, R.id.black_delete, "field 'tvDelete'", NormalTypeFaceTextView.class);
        // This is the only lookup without a type, so any View under that id is accepted.
        this.target.spitLine = finder.findRequiredView(source, R.id.content_top_spit_line, "field 'spitLine'");
        this.target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binder must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the item view's references to its children, so they are not
        // reachable through the target after unbinding.
        target.itemIcon = null;
        target.itemTitleHeader = null;
        target.itemDetail = null;
        target.tvDelete = null;
        target.spitLine = null;
        target.itemContainer = null;

        // Clearing target last is what lets the null check above catch repeated calls.
        this.target = null;
    }
}
