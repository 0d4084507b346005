/*
 * Looks up the group avatar, name and member-count views of an ActiveGroupItemView in the layout
 * reached through source and stores them in its fields, then clears those fields again on unbind.
 * The constructor must run before unbind, and unbind may run only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActiveGroupItemViewBinding<T extends ActiveGroupItemView> implements  Unbinder {
    /**
     * Held until unbind runs; a null here afterwards marks the bindings as cleared.
     */
    protected T target;


    public ActiveGroupItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.groupAvatarView = finder.findRequiredViewAsType(source, R.id.group_avatar_view, "field 'groupAvatarView'", SimpleDraweeView.class);
        target.groupNameView = finder.findRequiredViewAsType(source, R.id.group_name_view, "field 'groupNameView'", TextView.class);
        target.countView = finder.findRequiredViewAsType(source, R.id.group_member_count_view, "field 'countView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.groupAvatarView = null;
        target.groupNameView = null;
        target.countView = null;

        this.target = null;
    }
}
