/*
 * Finds three views of a LivePraiseFragment when constructed and stores them in its fields, then
 * nulls the same fields in unbind. The constructor needs a view tree that already contains these
 * ids, and each binder can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LivePraiseFragmentBinder<T extends LivePraiseFragment> implements Unbinder
{

    protected T target;

    public LivePraiseFragmentBinder(final T target, Finder finder, Object object)
    {
        this.target = target;

        // With no class argument, back_icon stays a plain View; the quoted text names the field in
        // the error raised when the id is missing.
        target.backView = finder.findRequiredView(object, R.id.back_icon, "field 'backView'");
        target.titleView = finder.findRequiredViewAsType(object, R.id.header_bar_title_text, "field 'titleView'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(object, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
    }


    @Override
    public void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            // A second unbind lands here, because the first one cleared target at the end.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.backView = null;
        target.titleView = null;
        target.recyclerView = null;

        this.target = null;
    }
}
