/*
 * Fills five child-view fields of a MessageOperateView by looking up ids through a Butter Knife
 * Finder, and unbind clears them again. The fields are set only once the constructor finishes, and
 * unbind may succeed only once.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class MessageOperateViewBinder<T extends MessageOperateView> implements Unbinder {

    protected T target;

    /**
     * Each lookup uses findRequiredView, which throws if source has no view with that id. A layout
     * missing any of the five ids stops binding at that field, leaving the fields after it unset.
     */
    public MessageOperateViewBinder(T target, Finder finder, Object source) {
        this.target = target;

        this.target.deleteView = finder.findRequiredView(source, R.id.delete_view, "field 'deleteView'");
        this.target.undoView = finder.findRequiredView(source, R.id.undo_view, "field 'undoView'");
        this.target.copyView = finder.findRequiredView(source, R.id.copy_view, "field 'copyView'");
        this.target.containerView = finder.findRequiredView(source, R.id.container_view, "field 'containerView'");
        this.target.dividerView = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binder must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.deleteView = null;
        target.undoView = null;
        target.copyView = null;
        target.containerView = null;
        target.dividerView = null;

        // Clearing target last is what lets the null check above detect a repeated call.
        this.target = null;
    }
}
