/*
 * Binds the views of a HomeRefreshHeader layout to fields on that header through a Butterknife
 * Finder, and later clears those fields again. The constructor looks up each view by resource id
 * on the given source and stores it on the target. The target is also kept in header, so unbind
 * can null the same fields afterwards. unbind works once per instance: it clears header at the
 * end, and a second call throws.
 */
package com.lorrarex.kratos.view.customview.refreshview;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.header.WaterDropView;

public class HomeRefreshHeaderUnbinder<T extends HomeRefreshHeader> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind detects that
     * the bindings are already cleared.
     */
    protected T header;

    /**
     * Every lookup is a required one, so a layout without one of these ids fails during
     * construction. The quoted string names the field for that error message, and the AsType
     * variants also cast the found view to the given class.
     */
    public HomeRefreshHeaderUnbinder(T target, Finder finder, Object source) {
        this.header = target;

        target.dropviewHot = finder.findRequiredViewAsType(source, R.id.dropview_hot, "field 'dropviewHot'", WaterDropView.class);
        target.dropviewRecommend = finder.findRequiredViewAsType(source, R.id.dropview_recommend, "field 'dropviewRecommend'", WaterDropView.class);
        target.imageviewRefresh = finder.findRequiredViewAsType(source, R.id.imageview_refresh, "field 'imageviewRefresh'", ImageView.class);
        target.mTitleTextView = finder.findRequiredViewAsType(source, R.id.ptr_classic_header_rotate_view_header_title, "field 'mTitleTextView'", NormalTypeFaceTextView.class);
        target.layoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);

        // viewHot and viewRecommend are bound as plain View with no cast, so any view type is
        // accepted for these two ids.
        target.viewHot = finder.findRequiredView(source, R.id.view_hot, "field 'viewHot'");
        target.textviewHot = finder.findRequiredViewAsType(source, R.id.textview_hot, "field 'textviewHot'", NormalTypeFaceTextView.class);
        target.layoutHot = finder.findRequiredViewAsType(source, R.id.layout_hot, "field 'layoutHot'", RelativeLayout.class);

        target.viewRecommend = finder.findRequiredView(source, R.id.view_recommend, "field 'viewRecommend'");
        target.textviewRecommend = finder.findRequiredViewAsType(source, R.id.textview_recommend, "field 'textviewRecommend'", NormalTypeFaceTextView.class);
        target.layoutRecommend = finder.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layoutRecommend'", RelativeLayout.class);

        target.textviewRefreshRecommend = finder.findRequiredViewAsType(source, R.id.textview_refresh_recommend, "field 'textviewRefreshRecommend'", NormalTypeFaceTextView.class);
        target.textviewRefreshHot = finder.findRequiredViewAsType(source, R.id.textview_refresh_hot, "field 'textviewRefreshHot'", NormalTypeFaceTextView.class);
        target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.header;
        // Guards against a second unbind, since the first one leaves header null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each bound field drops the header's references to its views, so the header no
        // longer holds them after unbind.
        target.dropviewHot = null;
        target.dropviewRecommend = null;
        target.imageviewRefresh = null;
        target.mTitleTextView = null;
        target.layoutContent = null;

        target.viewHot = null;
        target.textviewHot = null;
        target.layoutHot = null;

        target.viewRecommend = null;
        target.textviewRecommend = null;
        target.layoutRecommend = null;

        target.textviewRefreshRecommend = null;
        target.textviewRefreshHot = null;
        target.progressBar = null;

        // Cleared only after all the fields, so the guard above rejects any later call.
        this.header = null;
    }
}
