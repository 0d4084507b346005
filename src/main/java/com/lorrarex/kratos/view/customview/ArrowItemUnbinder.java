/*
 * Attaches six child views of a SettingArrowItemView-type target to its fields and later detaches
 * them, under ButterKnife's Unbinder contract. The constructor fills every field from the Finder
 * in one pass. unbind clears the same fields and forgets the target, so each instance can be
 * unbound only once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class ArrowItemUnbinder<T extends SettingArrowItemView> implements Unbinder {
    protected T target;

    public ArrowItemUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view is of
        // another class; the quoted field name is used only in that error message.
        target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'",
                NormalTypeFaceTextView.class);
        target.noteView = finder.findRequiredViewAsType(source, R.id.note, "field 'noteView'",
                NormalTypeFaceTextView.class);
        target.spitLine = finder.findRequiredView(source, R.id.spit_line, "field 'spitLine'");
        target.arrowIcon = finder.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'",
                ImageView.class);
        target.imageviewSelect = finder.findRequiredViewAsType(source, R.id.imageview_select, "field 'imageviewSelect'",
                ImageView.class);
        target.textviewCopy = finder.findRequiredViewAsType(source, R.id.textview_copy, "field 'textviewCopy'",
                NormalTypeFaceTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.nameView = null;
        target.noteView = null;
        target.spitLine = null;
        target.arrowIcon = null;
        target.imageviewSelect = null;
        target.textviewCopy = null;

        this.target = null;
    }
}
