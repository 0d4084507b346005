/*
 * Binds ten views of a LiveSelectCoverFragment: the header bar items, the cover list, an
 * empty-state group with its image, description and reload text, and a save-cover row with its
 * description. The constructor assigns the fields from the Finder in a fixed order, and unbind
 * nulls exactly the same ten. Any field added to one method has to be added to the other.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class LiveSelectCoverFragmentBinder<T extends LiveSelectCoverFragment> implements Unbinder
{

    protected T target;

    public LiveSelectCoverFragmentBinder(final T target, Finder finder, Object object)
    {
        this.target = target;

        // Each lookup throws on a missing or mistyped id. When that happens, the fields assigned
        // before the failing one stay set on the fragment and the later ones stay unassigned.
        target.backIcon = finder.findRequiredViewAsType(object, R.id.back_icon, "field 'backIcon'", ImageView.class);
        target.headerBarTitleText = finder.findRequiredViewAsType(object, R.id.header_bar_title_text,
                "field 'headerBarTitleText'", TextView.class);
        target.headerBarMoreOperation = finder.findRequiredViewAsType(object, R.id.header_bar_more_operation,
                "field 'headerBarMoreOperation'", NormalTypeFaceTextView.class);
        target.coverRecyclerIew = finder.findRequiredViewAsType(object, R.id.cover_recycler_iew, "field 'coverRecyclerIew'",
                RecyclerView.class);
        // Bound as a plain View because no class is passed; only the lookups that take a class
        // argument check the type.
        target.emptyViewImg = finder.findRequiredView(object, R.id.empty_view_img, "field 'emptyViewImg'");
        target.emptyViewDes = finder.findRequiredViewAsType(object, R.id.empty_view_des, "field 'emptyViewDes'",
                NormalTypeFaceTextView.class);
        target.reload = finder.findRequiredViewAsType(object, R.id.reload, "field 'reload'", NormalTypeFaceTextView.class);
        target.emptyView = finder.findRequiredViewAsType(object, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.saveCover = finder.findRequiredViewAsType(object, R.id.save_cover, "field 'saveCover'", LinearLayout.class);
        target.saveCoverDes = finder.findRequiredViewAsType(object, R.id.save_cover_des, "field 'saveCoverDes'",
                NormalTypeFaceTextView.class);
    }


    @Override
    public void unbind()
    {
        // The local copy keeps the null check and the clearing on one reference; a repeat call
        // throws instead of touching the fragment again.
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Mirrors the constructor field for field, so that no bound view outlives unbind through
        // the fragment.
        target.backIcon = null;
        target.headerBarTitleText = null;
        target.headerBarMoreOperation = null;
        target.coverRecyclerIew = null;
        target.emptyViewImg = null;
        target.emptyViewDes = null;
        target.reload = null;
        target.emptyView = null;
        target.saveCover = null;
        target.saveCoverDes = null;

        // With target null, this binder cannot be unbound again.
        this.target = null;
    }
}
