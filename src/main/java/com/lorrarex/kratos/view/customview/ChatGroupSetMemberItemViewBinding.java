/*
 * Binds seven view fields of a ChatGroupSetMemberItemView, from the swipe content container and
 * member avatar to the divider line, by id lookups in source, and releases them on unbind. Lookups
 * run in field order, and any missing id throws, leaving the earlier fields already set. unbind
 * clears the same seven fields and the target, and rejects a second call.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatGroupSetMemberItemViewBinding<T extends ChatGroupSetMemberItemView> implements  Unbinder {
    /**
     * Target whose fields get filled; null after unbind.
     */
    protected T target;


    public ChatGroupSetMemberItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.swiperContent = finder.findRequiredViewAsType(source, R.id.swiper_content, "field 'swiperContent'", RelativeLayout.class);
        target.imageviewMemberHeadview = finder.findRequiredViewAsType(source, R.id.imageview_member_headview, "field 'imageviewMemberHeadview'", SimpleDraweeView.class);
        target.textviewMemberName = finder.findRequiredViewAsType(source, R.id.textview_member_name, "field 'textviewMemberName'", NormalTypeFaceTextView.class);
        target.textviewNote = finder.findRequiredViewAsType(source, R.id.textview_note, "field 'textviewNote'", NormalTypeFaceTextView.class);
        target.arrowIcon = finder.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
        // viewLine is checked only for presence, not for class.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.itemContainer = finder.findRequiredViewAsType(source, R.id.item_container, "field 'itemContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // A second unbind call lands here, since the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.swiperContent = null;
        target.imageviewMemberHeadview = null;
        target.textviewMemberName = null;
        target.textviewNote = null;
        target.arrowIcon = null;
        target.viewLine = null;
        target.itemContainer = null;

        this.target = null;
    }
}
