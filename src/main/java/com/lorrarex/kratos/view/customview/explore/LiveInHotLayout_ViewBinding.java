/*
 * Connects the view fields of a LiveInHotLayout to children found under a source view, and later
 * clears them. The constructor looks up each child by id through the Finder, which checks that it
 * exists and has the expected class and puts the field name in its failure message. unbind nulls
 * the same six fields and drops the target, so the binding can be used only once.
 */
package com.lorrarex.kratos.view.customview.explore;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class LiveInHotLayout_ViewBinding<T extends LiveInHotLayout> implements Unbinder {
    protected T target;

    public LiveInHotLayout_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view class throws at that field and
        // leaves the later fields unset.
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
        // The list is looked up under live_feed_recyclerview, the same id LivePlaybackLayout uses
        // for its own list.
        target.liveInHotRecyclerView = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveInHotRecyclerView'", RecyclerView.class);
        target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
        target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
        target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", TextView.class);
      target.layoutLocationHint = finder.findRequiredViewAsType(source, R.id.layout_location_hint,"field 'layoutLocationHint'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local so that the check and the clearing act on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.refreshLayout = null;
        target.liveInHotRecyclerView = null;
        target.emptyView = null;
        target.emptyImg = null;
        target.emptyDes = null;
      target.layoutLocationHint = null;

        // After this, a second unbind call reaches the IllegalStateException above instead of
        // nulling the fields again.
        this.target = null;
    }
}
