/*
 * Binds the notice text view and time text view of a ChatGroupNoticeItemView from source, each
 * required and cast to TextView. unbind nulls both fields and the target, and throws
 * IllegalStateException if called a second time.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ChatGroupNoticeItemViewBinding<T extends ChatGroupNoticeItemView> implements  Unbinder {
    protected T target;


    public ChatGroupNoticeItemViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.groupNoticeTextView = finder.findRequiredViewAsType(source, R.id.group_notice_textview, "field 'groupNoticeTextView'", TextView.class);
        // A missing id or a view that is not a TextView throws here, during construction.
        target.timeTextView = finder.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.groupNoticeTextView = null;
        target.timeTextView = null;

        this.target = null;
    }
}
